package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** updateChangedFlags as ComposableLambdaWrapper spells it. */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    /**
     * Returns ChangedFlags.update's result as is; it reads no database state.
     */
    public static int groupKey(int flags) {
        return ChangedFlags.update(flags);
    }


    /**
     * Java evaluates the arguments left to right, so columns, foreign keys and indices are read in
     * that order.
     */
    public static TableInfo read(SupportDatabase connection, String tableName) {
        return new TableInfo(tableName, readColumns(connection, tableName), readForeignKeys(connection, tableName),
                readIndices(connection, tableName));
    }

    private static Map<String, TableColumn> readColumns(SupportDatabase connection, String tableName) {
        Map<String, TableColumn> columns = new LinkedHashMap<>();
        SqliteCursor statement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = ColumnLookup.indexOf(statement, "name");
            int typeIndex = ColumnLookup.indexOf(statement, "type");
            int notNullIndex = ColumnLookup.indexOf(statement, "notnull");
            int pkIndex = ColumnLookup.indexOf(statement, "pk");
            int defaultIndex = ColumnLookup.indexOf(statement, "dflt_value");
            while (statement.step()) {
                String name = statement.getText(nameIndex);
                columns.put(name, new TableColumn(name, statement.getText(typeIndex), statement.getLong(notNullIndex) != 0,
                        (int) statement.getLong(pkIndex),
                        statement.isNull(defaultIndex) ? null : statement.getText(defaultIndex),
                        TableColumn.CREATED_FROM_DATABASE));
            }
        } finally {
            // Runs even when a lookup or step throws, so the cursor is closed on every path.
            statement.close();
        }
        return columns;
    }

    private static Set<ForeignKeyInfo> readForeignKeys(SupportDatabase connection, String tableName) {
        // Rows of one key share an id; seq orders their columns.
        Map<Long, String[]> keys = new TreeMap<>();
        // The inner TreeMap is keyed by seq, so a key's columns come out in seq order whatever
        // order the rows arrive in: rows (seq 1, b to y) then (seq 0, a to x) give from [a, b] and
        // to [x, y].
        Map<Long, TreeMap<Long, String[]>> keyColumns = new TreeMap<>();
        SqliteCursor statement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idIndex = ColumnLookup.indexOf(statement, "id");
            int seqIndex = ColumnLookup.indexOf(statement, "seq");
            int tableIndex = ColumnLookup.indexOf(statement, "table");
            int onDeleteIndex = ColumnLookup.indexOf(statement, "on_delete");
            int onUpdateIndex = ColumnLookup.indexOf(statement, "on_update");
            int fromIndex = ColumnLookup.indexOf(statement, "from");
            int toIndex = ColumnLookup.indexOf(statement, "to");
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                // Each row of a multi-column key rewrites the same id's table and actions, and the
                // last row's values are kept.
                keys.put(id, new String[]{statement.getText(tableIndex), statement.getText(onDeleteIndex), statement.getText(onUpdateIndex)});
                keyColumns.computeIfAbsent(id, key -> new TreeMap<>())
                        .put(statement.getLong(seqIndex), new String[]{statement.getText(fromIndex), statement.getText(toIndex)});
            }
        } finally {
            statement.close();
        }
        Set<ForeignKeyInfo> foreignKeys = new LinkedHashSet<>();
        for (Map.Entry<Long, String[]> key : keys.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            // Every id in keys got its keyColumns entry in the same loop step, so this lookup
            // finds a map.
            for (String[] pair : keyColumns.get(key.getKey()).values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] info = key.getValue();
            foreignKeys.add(new ForeignKeyInfo(info[0], info[1], info[2], from, to));
        }
        return foreignKeys;
    }

    private static Set<IndexInfo> readIndices(SupportDatabase connection, String tableName) {
        // Index names are gathered and this cursor is closed before any index_xinfo query is
        // prepared.
        List<String[]> listed = new ArrayList<>();
        SqliteCursor statement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameIndex = ColumnLookup.indexOf(statement, "name");
            int originIndex = ColumnLookup.indexOf(statement, "origin");
            int uniqueIndex = ColumnLookup.indexOf(statement, "unique");
            while (statement.step()) {
                // Only indices made by CREATE INDEX ("c") are part of an entity's schema.
                if ("c".equals(statement.getText(originIndex))) {
                    // Only a unique value of exactly 1 is stored as "1"; anything else becomes
                    // "0", which is read back as false at the end.
                    listed.add(new String[]{statement.getText(nameIndex), statement.getLong(uniqueIndex) == 1 ? "1" : "0"});
                }
            }
        } finally {
            statement.close();
        }
        Set<IndexInfo> indices = new LinkedHashSet<>();
        for (String[] index : listed) {
            TreeMap<Long, String[]> columns = new TreeMap<>();
            SqliteCursor info = connection.prepare("PRAGMA index_xinfo(`" + index[0] + "`)");
            try {
                int seqnoIndex = ColumnLookup.indexOf(info, "seqno");
                int cidIndex = ColumnLookup.indexOf(info, "cid");
                int nameIndex = ColumnLookup.indexOf(info, "name");
                int descIndex = ColumnLookup.indexOf(info, "desc");
                while (info.step()) {
                    // cid -1 is the row id that every index carries.
                    if (info.getLong(cidIndex) < 0) {
                        continue;
                    }
                    // Keyed by seqno, so names and sort orders follow the index's column order; a
                    // desc above 0 gives DESC, otherwise ASC.
                    columns.put(info.getLong(seqnoIndex), new String[]{info.getText(nameIndex), info.getLong(descIndex) > 0 ? "DESC" : "ASC"});
                }
            } finally {
                info.close();
            }
            List<String> names = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            for (String[] column : columns.values()) {
                names.add(column[0]);
                orders.add(column[1]);
            }
            // names and orders are parallel lists: entry i of each describes the index's i-th
            // column.
            indices.add(new IndexInfo(index[0], index[1].equals("1"), names, orders));
        }
        return indices;
    }
}
