package unnamed;

/** The view that owns composed nodes: its snapshot observer. */
public interface AndroidOwner {
    SnapshotObserver getSnapshotObserver();
}
