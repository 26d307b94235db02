/*
 * Exposes kotlinx.coroutines' Dispatchers.Default as a single shared constant for Java callers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines' Dispatchers.Default.
public final class DispatcherPool {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherPool() {
    }
}
