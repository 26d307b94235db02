/*
 * Removes the given elements from a set through Kotlin's SetsKt.minus, returning a new set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    // set - elements
    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus((Set<T>) set, elements);
    }
}
