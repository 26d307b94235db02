package unnamed;

/** Firestore's Assert under its minified name. */
public final class vl0 {
    private vl0() {
    }

    /** hardAssert: fails with the message when the condition is false. */
    public static void t(boolean condition, String message, Object... args) {
        if (!condition) {
            throw CommonUtils.fail(String.format(message, args));
        }
    }

    /** fail with a formatted message. */
    public static AssertionError m(String message, Object... args) {
        throw CommonUtils.fail(String.format(message, args));
    }
}
