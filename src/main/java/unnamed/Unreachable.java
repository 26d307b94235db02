package unnamed;

import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;

/** Throws for branches that must not be reached. */
public final class Unreachable {
    private Unreachable() {
    }

    /** A when over all cases reached none. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    /** Throws IOException unchecked, as the Kotlin code it comes from does. */
    public static void fail(String message) {
        Unreachable.<RuntimeException>throwUnchecked(new IOException(message));
    }

    /** Throws IllegalStateException(prefix + value + suffix). */
    public static void fail(String value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** Throws IllegalArgumentException(prefix + value + suffix). */
    public static void unexpected(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
