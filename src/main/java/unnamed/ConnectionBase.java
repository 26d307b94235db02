package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open helper that hands out the database (androidx.sqlite's SupportSQLiteOpenHelper). */
public interface ConnectionBase {
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    void close();
}
