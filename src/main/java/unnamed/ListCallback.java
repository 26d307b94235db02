package unnamed;

/** The list state as a reorderable collection sees it (kind 23: a lazy column's). */
public final class ListCallback {
    public final ListState listState;
    public final byte kind;

    public ListCallback(ListState listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }
}
