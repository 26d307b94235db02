package unnamed;

/** Firestore's assertion on the arguments of a pipeline function. */
public final class Logger {
    private Logger() {
    }

    /** Fails: the message format filled with the number of parameters given. */
    public static void warn(String messageFormat, int count) {
        throw FunctionErrors.fail(messageFormat, count);
    }
}
