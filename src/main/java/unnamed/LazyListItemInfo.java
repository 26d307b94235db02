package unnamed;

/** A lazy list's visible item: its index (a) and its offset from the start (j). */
public final class LazyListItemInfo {
    public final int a;
    public final int j;

    public LazyListItemInfo(int index, int offset) {
        this.a = index;
        this.j = offset;
    }
}
