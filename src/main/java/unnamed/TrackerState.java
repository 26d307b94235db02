package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * How many observers watch each tracked table, and whether the triggers still have to follow a
 * change of that (Room's ObservedTableStates). Guarded by lock.
 */
public final class TrackerState {
    public final ReentrantLock lock = new ReentrantLock();
    /** Set when the triggers in the database may no longer match the observed tables. */
    public boolean dirty;
    private final long[] observerCounts;
    private final boolean[] tracked;

    public TrackerState(int tableCount) {
        this.observerCounts = new long[tableCount];
        this.tracked = new boolean[tableCount];
    }

    /** Counts the new observer's tables; true when one of them was not watched before. */
    public boolean onObserverAdded(int[] tableIds) {
        lock.lock();
        try {
            boolean changed = false;
            for (int id : tableIds) {
                if (observerCounts[id]++ == 0) {
                    dirty = true;
                    changed = true;
                }
            }
            return changed;
        } finally {
            lock.unlock();
        }
    }

    public boolean onObserverRemoved(int[] tableIds) {
        lock.lock();
        try {
            boolean changed = false;
            for (int id : tableIds) {
                if (--observerCounts[id] == 0) {
                    dirty = true;
                    changed = true;
                }
            }
            return changed;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The tables whose triggers must be set up (true) or dropped (false), or null when nothing
     * changed since the last sync. Watched tables are always set up again, since the log table may
     * have been made anew; setting them up twice does no harm.
     */
    public Boolean[] takeTablesToSync() {
        lock.lock();
        try {
            if (!dirty) {
                return null;
            }
            dirty = false;
            Boolean[] changes = new Boolean[observerCounts.length];
            for (int i = 0; i < observerCounts.length; i++) {
                boolean watched = observerCounts[i] > 0;
                if (watched || tracked[i]) {
                    changes[i] = watched;
                }
                tracked[i] = watched;
            }
            return changes;
        } finally {
            lock.unlock();
        }
    }

    /** Held while the triggers are brought in line with the observed tables. */
    public final ReentrantLock syncLock = new ReentrantLock();
    /** Set while a trigger sync runs. */
    public boolean syncPending;

    public boolean getNeedsSync() {
        return dirty;
    }

    public void setNeedsSync(boolean needsSync) {
        dirty = needsSync;
    }

    public long[] getObserverCounts() {
        return observerCounts;
    }

    public boolean[] getObservedFlags() {
        return tracked;
    }
}
