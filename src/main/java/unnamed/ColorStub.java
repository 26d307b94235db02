package unnamed;

/** Outlined throws: each throws the exception its name says. */
public final class ColorStub {
    private ColorStub() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** check(...) and checkNotNull(...) failures. */
    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failures. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullError(String message) {
        throw new NullPointerException(message);
    }

    /** The selected items a toggle adds to or removes from (StateMachineLambda block 9). */
    public java.util.Collection<Object> selection;

    public ColorStub(java.util.Collection<Object> selection) {
        this.selection = selection;
    }
}
