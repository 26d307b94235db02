package unnamed;

/** Firestore's Assert. */
public final class Assert {
    private Assert() {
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
