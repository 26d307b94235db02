package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The migrations a database was built with (Room's RoomDatabase.MigrationContainer). The app's
 * builder adds none, so only staying on one version has a path.
 */
public final class DefaultQueryCallback {
    public DefaultQueryCallback(byte kind) {
    }

    /** The migrations leading from start to end, or null when there is no such path. */
    public List<Object> findMigrationPath(int start, int end) {
        return start == end ? Collections.emptyList() : null;
    }
}
