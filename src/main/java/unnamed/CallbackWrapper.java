/*
 * Holds one optional Callback2 and gives it value semantics: two wrappers are equal when they hold
 * the same callback instance, and hash codes follow that instance.
 */
package unnamed;

public class CallbackWrapper {

    public static final CallbackWrapper DEFAULT;

    public final Callback2 callback;

    public CallbackWrapper(Callback2 action, int i) {
        // Bit 0 of i discards the given action; DEFAULT passes 63, which is odd, so its callback
        // is null.
        this.callback = (i & 1) != 0 ? null : action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CallbackWrapper)) {
                return false;
            }
            if (this.callback != ((CallbackWrapper) obj).callback) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Callback2 action = this.callback;
        return (action != null ? action.hashCode() : 0) * 28629151;
    }

    static {
        Callback2 action = null;
        DEFAULT = new CallbackWrapper(action, 63);
    }
}
