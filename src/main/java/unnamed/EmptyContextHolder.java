/*
 * Keeps Kotlin's EmptyCoroutineContext singleton in a static field, giving Java code a coroutine
 * context with no elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// kotlin.coroutines' EmptyCoroutineContext.
public final class EmptyContextHolder {
    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    private EmptyContextHolder() {
    }
}
