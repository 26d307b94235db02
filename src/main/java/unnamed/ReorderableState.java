package unnamed;

/**
 * A reorderable lazy list's state: the list (collection), the scope its moves run in, the current
 * onMove block, the edge distance (px) and padding that start auto-scrolling, the auto-scroller,
 * the layout direction and the drag axis.
 */
public final class ReorderableState {
    public final ListCallback collection;
    public final EffectScope scope;
    public final MemberActions onMove;
    public final float scrollThreshold;
    public final PixelPadding scrollThresholdPadding;
    public final Scroller scroller;
    public final Direction layoutDirection;
    public final DragAxis axis;

    public ReorderableState(ListCallback collection, EffectScope scope, MemberActions onMove, float scrollThreshold,
            PixelPadding scrollThresholdPadding, Scroller scroller, Direction layoutDirection, DragAxis axis) {
        this.collection = collection;
        this.scope = scope;
        this.onMove = onMove;
        this.scrollThreshold = scrollThreshold;
        this.scrollThresholdPadding = scrollThresholdPadding;
        this.scroller = scroller;
        this.layoutDirection = layoutDirection;
        this.axis = axis;
    }
}
