package unnamed;

public final class FunctionErrors {
    private FunctionErrors() {
    }

    /** A broken internal assertion, its message formatted with String.format. */
    public static AssertionError fail(String messageFormat, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
    }
}
