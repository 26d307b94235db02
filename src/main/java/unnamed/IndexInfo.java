/*
 * Describes one table index. Two names that both start with index_ count as equal whenever
 * uniqueness, columns and orders match, while other names must match exactly; hashCode follows the
 * same rule.
 */
package unnamed;

import java.util.List;

/** An index of a table's schema (Room's TableInfo.Index); orders are "ASC" or "DESC" per column. */
public final class IndexInfo {
    public static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo index = (IndexInfo) other;
        // The column and order lists are compared position by position, so the same columns in
        // another order make a different index.
        if (unique != index.unique || !columns.equals(index.columns) || !orders.equals(index.orders)) {
            return false;
        }
        // Room names its own indices index_<table>_<columns>; two such names count as one.
        if (name.startsWith(DEFAULT_PREFIX)) {
            return index.name.startsWith(DEFAULT_PREFIX);
        }
        return name.equals(index.name);
    }

    @Override
    public int hashCode() {
        // Every name starting with index_ hashes as the prefix itself, so index_a_x and index_b_x
        // start from the same value, as equals requires.
        int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return 31 * result + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index {\n   name = '" + name + "',\n   unique = '" + unique + "',\n   columns = " + columns
                + ",\n   orders = " + orders + "\n}";
    }
}
