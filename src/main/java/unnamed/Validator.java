package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Validator {
    private Validator() {
    }

    /** NullPointerException for a null value. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
