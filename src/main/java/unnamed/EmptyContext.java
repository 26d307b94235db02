/*
 * Exposes Kotlin's EmptyCoroutineContext, a context holding no elements, as a static field for
 * Java callers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// kotlin.coroutines' EmptyCoroutineContext.
public final class EmptyContext {
    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
