/*
 * Holds the context once dispatch supplies it. A listener added after a dispatch is called at
 * once, and each dispatch calls all registered listeners in insertion order.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

/** ContextAwareHelper: the activity's context once it is available, and who waits for it. */
public final class ContextHolder {
    /** OnContextAvailableListener. */
    public interface Listener {
        void onContextAvailable(Context context);
    }

    public Context context;
    private final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

    public final void addListener(Listener listener) {
        if (context != null) {
            listener.onContextAvailable(context);
        }
        listeners.add(listener);
    }

    public final void dispatch(Context context) {
        this.context = context;
        // Iterating a copy lets a listener add listeners without a
        // ConcurrentModificationException.
        for (Listener listener : new LinkedHashSet<>(listeners)) {
            listener.onContextAvailable(context);
        }
    }
}
