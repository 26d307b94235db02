package unnamed;

import android.os.Parcelable;

/** A user's account timestamps, as sent between processes. */
public interface UserMetadata extends Parcelable {
}
