/*
 * Static guards that throw when a condition fails: IllegalArgumentException for a bad argument,
 * IllegalStateException with no message for bad state, NullPointerException for a null reference
 * and GeneralSecurityException for a security failure.
 */
package unnamed;

import java.security.GeneralSecurityException;
import kotlin.jvm.internal.Intrinsics;

/** Precondition checks: Kotlin's require/check and Guava's Preconditions. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the reference unchanged, so a caller can check and assign in one expression.
     */
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Throws on every call; the caller tests the condition first and calls this only when it
     * fails.
     */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
