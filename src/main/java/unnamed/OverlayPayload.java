package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A node shown over the host's content instead of in its parent: a dialog (centred over a scrim),
 * a bottom sheet (at the bottom over a scrim), a dropdown menu (centred over a clear scrim) or a
 * snackbar (at the bottom, no scrim). A tap on the scrim calls onDismiss.
 */
public final class OverlayPayload {
    public static final int DIALOG = 0;
    public static final int SHEET = 1;
    public static final int MENU = 2;
    public static final int SNACKBAR = 3;

    public final int kind;
    public final Function0<?> onDismiss;
    /** The panel's colour (0 = the default surface). */
    public final long containerColor;

    public OverlayPayload(int kind, Function0<?> onDismiss, long containerColor) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.containerColor = containerColor;
    }
}
