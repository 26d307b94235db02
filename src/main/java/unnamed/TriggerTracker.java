package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Finds the tables a write changed (Room's TriggerBasedInvalidationTracker): each watched table
 * gets triggers that flag its row in room_table_modification_log, and refresh reads and clears the
 * flags.
 */
public final class TriggerTracker {
    private static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};

    public final String[] tableNames;
    public final Map<String, String> shadowTablesMap;
    public final boolean tempTablesSupported;
    public final Object state;

    public TriggerTracker(String[] tableNames, Map<String, String> shadowTablesMap, boolean tempTablesSupported) {
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            this.tableNames[i] = tableNames[i].toLowerCase(Locale.US);
        }
        this.shadowTablesMap = shadowTablesMap;
        this.tempTablesSupported = tempTablesSupported;
        this.state = new TrackerState(tableNames.length);
    }

    public TrackerState trackerState() {
        return (TrackerState) state;
    }

    public int tableId(String table) {
        String name = table.toLowerCase(Locale.US);
        for (int i = 0; i < tableNames.length; i++) {
            if (tableNames[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("There is no table with name " + table);
    }

    /** Adds or drops triggers so that exactly the watched tables have them. */
    public void syncTriggers(SupportDatabase connection) {
        Boolean[] changes = trackerState().takeTablesToSync();
        if (changes == null) {
            return;
        }
        applyChanges(connection, changes);
    }

    /** Sets up (true) or drops (false) the triggers of each table; null leaves a table as it is. */
    public void applyChanges(SupportDatabase connection, Boolean[] changes) {
        for (int id = 0; id < changes.length; id++) {
            if (changes[id] == null) {
                continue;
            }
            String table = shadowTablesMap.containsKey(tableNames[id]) ? shadowTablesMap.get(tableNames[id]) : tableNames[id];
            if (changes[id]) {
                SqliteCursor insert = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
                try {
                    insert.bindLong(1, id);
                    insert.step();
                } finally {
                    insert.close();
                }
                for (String trigger : TRIGGERS) {
                    // A trigger body cannot take parameters, so the table's id is written in.
                    SqlRunner.execSql(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `" + triggerName(table, trigger)
                            + "` AFTER " + trigger + " ON `" + table
                            + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                            + " AND invalidated = 0; END");
                }
            } else {
                for (String trigger : TRIGGERS) {
                    SqlRunner.execSql(connection, "DROP TRIGGER IF EXISTS `" + triggerName(table, trigger) + "`");
                }
            }
        }
    }

    private static String triggerName(String table, String trigger) {
        return "room_table_modification_trigger_" + table + "_" + trigger;
    }

    /** The names of the tables written since the last refresh; their flags are cleared. */
    public Set<String> refresh(SupportDatabase connection) {
        Set<String> invalidated = new LinkedHashSet<>();
        SqliteCursor select = connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1");
        try {
            while (select.step()) {
                invalidated.add(tableNames[(int) select.getLong(0)]);
            }
        } finally {
            select.close();
        }
        if (!invalidated.isEmpty()) {
            SqlRunner.execSql(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return invalidated;
    }
}
