package unnamed;

/**
 * LazyListState with the layout facts a reorderable list reads: its orientation (a column's is
 * vertical) and the main-axis size of its viewport in px, as the renderer last laid it out.
 */
public final class ListState extends LazyListState {
    public final ListOrientation orientation;
    public int mainAxisViewportSize;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, ListOrientation orientation) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.orientation = orientation;
    }
}
