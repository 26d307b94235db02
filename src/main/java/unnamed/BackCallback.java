/*
 * A back-press handler with a mutable enabled flag. remove detaches it through dispatcher when
 * that field is set, and does nothing otherwise.
 */
package unnamed;

/** OnBackPressedCallback: handles back while enabled. */
public abstract class BackCallback {
    public boolean enabled;
    LazyValue dispatcher;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final void remove() {
        if (dispatcher != null) {
            dispatcher.removeCallback(this);
        }
    }
}
