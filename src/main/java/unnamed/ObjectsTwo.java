/*
 * Kotlin null-safe equality; a null first matches only a null second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsTwo {
    private ObjectsTwo() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
