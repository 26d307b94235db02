/*
 * Wraps a calculation in a DerivedState, which reruns it on every read of its value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** derivedStateOf. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static <T> DerivedState<T> derived(Function0<? extends T> calculation) {
        return new DerivedState<>(calculation);
    }
}
