package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The measurement store's user properties, each under an app id, an origin and a name: findAll
 * answers the matching ones in the order they were set, findAllOrdered sorted by name. A null or
 * empty origin or name matches any.
 */
public final class Queries {
    /** One stored property. */
    public static final class Row {
        public final String appId;
        public final String origin;
        public final String name;
        public final Object value;

        public Row(String appId, String origin, String name, Object value) {
            this.appId = appId;
            this.origin = origin;
            this.name = name;
            this.value = value;
        }
    }

    private final List<Row> rows = new ArrayList<>();

    public synchronized void put(Row row) {
        rows.add(row);
    }

    public synchronized List<Row> findAll(String appId, String origin, String name) {
        List<Row> found = new ArrayList<>();
        for (Row row : rows) {
            if (row.appId.equals(appId) && matches(origin, row.origin) && matches(name, row.name)) {
                found.add(row);
            }
        }
        return found;
    }

    public List<Row> findAllOrdered(String appId, String origin, String name) {
        List<Row> found = findAll(appId, origin, name);
        found.sort(Comparator.comparing(row -> row.name));
        return found;
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.isEmpty() || wanted.equals(actual);
    }
}
