/*
 * Adapts the platform SQLite helper to a ConnectionManager: each lifecycle callback wraps the raw
 * database in a new SupportDatabase and passes it on, with upgrades and downgrades both going to
 * onMigrate.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Android's SQLiteOpenHelper, passing create, migrate and open on to the connection manager. */
public final class FrameworkOpenHelper extends SQLiteOpenHelper implements ConnectionBase {
    private final ConnectionManager callback;

    public FrameworkOpenHelper(Context context, String name, int version, ConnectionManager callback) {
        // The null factory gives the platform's default cursors; the platform compares version
        // with the stored one to pick onCreate, onUpgrade or onDowngrade.
        super(context, name, null, version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SupportDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onMigrate(new SupportDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The platform's default onDowngrade throws, so a downgrade here is a migration with
        // oldVersion above newVersion, e.g. 5 to 3.
        callback.onMigrate(new SupportDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new SupportDatabase(db));
    }
}
