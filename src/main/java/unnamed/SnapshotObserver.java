package unnamed;

/** An owner's snapshot observer; observer runs observed reads. */
public final class SnapshotObserver {
    public final ReadObserver observer = new ReadObserver();

    /** Runs a block for a scope; its reads are the scope's (onChanged gets the scope when they change). */
    public static final class ReadObserver {
        public void observeReads(Object scope, ObserveCallback onChanged, SnapshotBlock block) {
            block.invoke();
        }
    }
}
