package unnamed;

import android.content.Context;

/** Makes open helpers over Android's SQLite (androidx.sqlite's FrameworkSQLiteOpenHelperFactory). */
public final class QueryExecutorFactory {
    public QueryExecutorFactory(byte kind) {
    }

    public ConnectionBase create(Context context, String name, int version, ConnectionManager callback) {
        return new FrameworkOpenHelper(context, name, version, callback);
    }
}
