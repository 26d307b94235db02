/*
 * Wraps the Lazy that LazyKt.lazy builds from an initializer and forwards each Lazy call and
 * toString to it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** by lazy { ... }: Kotlin's synchronized lazy value. */
public final class LazyProperty implements Lazy {
    private final Lazy lazy;

    public LazyProperty(Function0 initializer) {
        // LazyKt.lazy defaults to synchronized mode, so the initializer runs at most once, even
        // when threads race on the first getValue.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
