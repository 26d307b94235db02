package unnamed;

/** An item ordered by priority, then by when it was last modified. */
public final class RankedItem {
    public final long priority;
    public final long modifiedAt;

    public RankedItem(long priority, long modifiedAt) {
        this.priority = priority;
        this.modifiedAt = modifiedAt;
    }
}
