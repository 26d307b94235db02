package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands its events to its handler. */
public final class EventHub {
    public final Function1<Object, Object> handler;

    public EventHub(Function1<Object, Object> handler) {
        this.handler = handler;
    }
}
