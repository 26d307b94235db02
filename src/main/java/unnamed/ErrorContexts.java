package unnamed;

import kotlin.jvm.functions.Function0;

/** attachComposeStackTrace: adds the composition trace to an error as a suppressed exception. */
public final class ErrorContexts {
    private ErrorContexts() {
    }

    /** The composition trace of an error, without a stack of its own. */
    static final class ComposeTrace extends Exception {
        ComposeTrace(String trace) {
            super("Composition trace:\n" + trace, null, false, false);
        }
    }

    public static void attach(Throwable error, Function0<?> trace) {
        error.addSuppressed(new ComposeTrace(String.valueOf(trace.invoke())));
    }
}
