/*
 * Holds three dialog flags as immutable fields, each chosen once at construction.
 */
package unnamed;

/** DialogProperties: whether back and a tap outside dismiss the dialog. */
public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    /**
     * By default, back press and an outside tap both dismiss the dialog, and the platform default
     * width is used.
     */
    public DialogOptions() {
        this(true, true, true);
    }
}
