package unnamed;

import android.database.Cursor;

/** Firestore's Consumer of query rows. */
public interface ig0 {
    void accept(Cursor cursor);
}
