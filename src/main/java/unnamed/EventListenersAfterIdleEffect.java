/*
 * Keeps one process-wide listener list and passes each dispatched event to every listener, in the
 * order they were added.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners told of each event dispatched to them. */
public final class EventListenersAfterIdleEffect {
    /**
     * Copy-on-write lets dispatch walk a snapshot of the list, so listeners added during a
     * dispatch do not disturb it.
     */
    private static final CopyOnWriteArrayList<Callback> LISTENERS = new CopyOnWriteArrayList<>();

    private EventListenersAfterIdleEffect() {
    }

    public static void addListener(Callback listener) {
        LISTENERS.add(listener);
    }

    public static void dispatch(Event event) {
        for (Callback listener : LISTENERS) {
            listener.invoke(event);
        }
    }
}
