/*
 * Adapts an optional done callback into the Callback2 that CallbackWrapper takes, and passes the
 * defaults mask along.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** KeyboardActions (CallbackWrapper); b is KeyboardActions.Default. */
public final class KeyboardActions extends CallbackWrapper {
    public static final KeyboardActions b = new KeyboardActions(null, 63);

    public KeyboardActions(Function1<?, ?> onDone, int defaults) {
        super(asCallback(onDone), defaults);
    }

    @SuppressWarnings("unchecked")
    private static Callback2 asCallback(Function1<?, ?> onDone) {
        // Null and values that are already Callback2 pass through unchanged; any other Function1
        // is wrapped in a reference that forwards to its invoke.
        if (onDone == null || onDone instanceof Callback2) {
            return (Callback2) onDone;
        }
        Function1<Object, Object> action = (Function1<Object, Object>) onDone;
        return action::invoke;
    }
}
