package unnamed;

import kotlin.jvm.functions.Function1;

/** KeyboardActions (CallbackWrapper) under its minified name; b is KeyboardActions.Default. */
public final class h52 extends CallbackWrapper {
    public static final h52 b = new h52(null, 63);

    public h52(Function1<?, ?> onDone, int defaults) {
        super(asCallback(onDone), defaults);
    }

    @SuppressWarnings("unchecked")
    private static Callback2 asCallback(Function1<?, ?> onDone) {
        if (onDone == null || onDone instanceof Callback2) {
            return (Callback2) onDone;
        }
        Function1<Object, Object> action = (Function1<Object, Object>) onDone;
        return action::invoke;
    }
}
