package unnamed;

public final class FunctionErrors {
    private FunctionErrors() {
    }

    /** A broken internal assertion, its message formatted with String.format. */
    public static AssertionError fail(String messageFormat, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
    }

    /** Fails with message unless condition holds. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw fail(message);
        }
    }
}
