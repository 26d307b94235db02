package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsic checks under the name the app's files call.
 */
public final class ObjectsTwo {
    private ObjectsTwo() {
    }

    // Null-safe equality, as Kotlin's == on objects.
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
