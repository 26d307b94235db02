package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A reorderable item's drag handle (the whole row): a drag up or down ends in onDragStopped with the
 * distance dragged in the view's own heights (negative: up); a touch that does not move is a tap.
 */
public final class DragElement implements Modifier.Element {
    public final Function1<Object, ?> onDragStopped;

    public DragElement(Function1<Object, ?> onDragStopped) {
        this.onDragStopped = onDragStopped;
    }
}
