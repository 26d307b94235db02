package unnamed;

import kotlin.jvm.functions.Function1;

/** onGloballyPositioned: after each layout the callback gets the node's size in px (an IntSize). */
public final class OnPlacedElement implements Modifier.Element {
    public final Function1<Object, Object> callback;

    public OnPlacedElement(Function1<Object, Object> callback) {
        this.callback = callback;
    }
}
