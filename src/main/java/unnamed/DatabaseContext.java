package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The database's invalidation tracker (Room's InvalidationTracker): observers name tables, and
 * after a write the observers of the written tables hear which of their tables changed.
 */
public final class DatabaseContext {
    /** Told the names of its tables that a write changed. */
    public interface Observer {
        String[] tables();

        void onInvalidated(Set<String> tables);
    }

    public final RoomDb database;
    public final Map<String, String> shadowTablesMap;
    public final Map<String, Set<String>> viewTables;
    public final TriggerTracker tracker;
    public final Object lock = new Object();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public DatabaseContext(RoomDb database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tracker = new TriggerTracker(tableNames, shadowTablesMap, true);
    }

    // A view stands for the tables it reads.
    private int[] tableIds(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> underlying = viewTables.get(name.toLowerCase(Locale.US));
            if (underlying != null) {
                tables.addAll(underlying);
            } else {
                tables.add(name);
            }
        }
        int[] ids = new int[tables.size()];
        int i = 0;
        for (String table : tables) {
            ids[i++] = tracker.tableId(table);
        }
        return ids;
    }

    public void addObserver(Observer observer) {
        int[] ids = tableIds(observer.tables());
        observers.add(observer);
        tracker.trackerState().onObserverAdded(ids);
    }

    public void removeObserver(Observer observer) {
        if (observers.remove(observer)) {
            tracker.trackerState().onObserverRemoved(tableIds(observer.tables()));
        }
    }

    /** Brings the triggers in line with the observed tables; runs before a write. */
    public void sync(SupportDatabase connection) {
        tracker.syncTriggers(connection);
    }

    /** Reads which tables were written and tells their observers. */
    public void refresh(SupportDatabase connection) {
        // The log table is the writing connection's own, and a transaction runs on that connection.
        Set<String> written;
        connection.beginTransaction();
        try {
            written = tracker.refresh(connection);
            connection.setTransactionSuccessful();
        } finally {
            connection.endTransaction();
        }
        if (!written.isEmpty()) {
            notifyObserversByTableNames(written);
        }
    }

    public void notifyObserversByTableNames(Set<String> written) {
        for (Observer observer : observers) {
            Set<String> changed = new LinkedHashSet<>();
            for (String name : observer.tables()) {
                Set<String> underlying = viewTables.get(name.toLowerCase(Locale.US));
                List<String> tables = new ArrayList<>();
                if (underlying != null) {
                    tables.addAll(underlying);
                } else {
                    tables.add(name);
                }
                for (String table : tables) {
                    if (written.contains(table.toLowerCase(Locale.US))) {
                        changed.add(name);
                    }
                }
            }
            if (!changed.isEmpty()) {
                observer.onInvalidated(changed);
            }
        }
    }
}
