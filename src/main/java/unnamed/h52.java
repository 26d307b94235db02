package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * KeyboardActions (see CallbackWrapper) under its minified name: the done action and the
 * default-argument mask; b is the default, with no action.
 */
public final class h52 extends CallbackWrapper {
    public static final h52 b = new h52(null, 63);

    public h52(Function1 onDone, int mask) {
        super(onDone == null || onDone instanceof Callback2 ? (Callback2) onDone : onDone::invoke, mask);
    }
}
