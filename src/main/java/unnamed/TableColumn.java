/*
 * Describes one column and decides when two descriptions of it match: the declared type is reduced
 * to a SQLite affinity code once, in the constructor, and equals compares name, notNull, key
 * position, affinity and, depending on where each side came from, the default value.
 */
package unnamed;

import java.util.Locale;

/** One column of a table's schema (Room's TableInfo.Column). */
public final class TableColumn {
    /**
     * Where a description came from; equals uses it to choose whether default values are compared.
     */
    public static final int CREATED_FROM_UNKNOWN = 0;
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final int affinity;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = findAffinity(type);
    }

    // SQLite's column affinity rules, in their order.
    private static int findAffinity(String type) {
        if (type == null) {
            return 5;
        }
        // Locale.US keeps the upper-casing the same whatever the device locale.
        String upper = type.toUpperCase(Locale.US);
        // Order matters: "FLOATING POINT" contains INT (in POINT), so it gets 3 before the
        // REAL/FLOA test is reached.
        if (upper.contains("INT")) {
            return 3;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 2;
        }
        if (upper.contains("BLOB")) {
            return 5;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 4;
        }
        // Types matching none of the tests land here, e.g. "NUMERIC" or "BOOLEAN" give 1.
        return 1;
    }

    public boolean isPrimaryKey() {
        // Zero means the column is not in the primary key; key columns count from 1.
        return primaryKeyPosition > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableColumn)) {
            return false;
        }
        TableColumn column = (TableColumn) other;
        if (primaryKeyPosition != column.primaryKeyPosition || !name.equals(column.name) || notNull != column.notNull) {
            return false;
        }
        // Default values are compared only when both sides know where they come from.
        if (createdFrom == CREATED_FROM_ENTITY && column.createdFrom == CREATED_FROM_DATABASE
                && defaultValue != null && !defaultValue.equals(column.defaultValue)) {
            // Example: an entity default "0" against a database default null returns false here;
            // an entity null against database "0" does not.
            return false;
        }
        if (createdFrom == CREATED_FROM_DATABASE && column.createdFrom == CREATED_FROM_ENTITY
                && column.defaultValue != null && !column.defaultValue.equals(defaultValue)) {
            return false;
        }
        // With the same known source, defaults must match exactly, null included; UNKNOWN on
        // either side skips every default check.
        if (createdFrom != CREATED_FROM_UNKNOWN && createdFrom == column.createdFrom
                && (defaultValue == null ? column.defaultValue != null : !defaultValue.equals(column.defaultValue))) {
            return false;
        }
        // The type text itself is never compared, only its affinity, so "VARCHAR(10)" and "TEXT"
        // columns can be equal.
        return affinity == column.affinity;
    }

    @Override
    public int hashCode() {
        // Built only from fields equals always compares, so equal columns hash alike whatever
        // their defaults.
        int result = name.hashCode();
        result = 31 * result + affinity;
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column {\n   name = '" + name + "',\n   type = '" + type + "',\n   affinity = '" + affinity
                + "',\n   notNull = '" + notNull + "',\n   primaryKeyPosition = '" + primaryKeyPosition
                + "',\n   defaultValue = '" + (defaultValue == null ? "undefined" : defaultValue) + "'\n}";
    }
}
