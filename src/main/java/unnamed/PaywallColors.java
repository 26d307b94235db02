/*
 * Supplies two fixed palettes, LIGHT and DARK, as static instances built from twelve colours. It
 * also supplies standalone colour constants that sit outside either palette.
 */
package unnamed;

/** The app palette (see AppColors) with the colours that do not follow it. */
public class PaywallColors extends AppColors {
    public static final long mutedTextColor = Colors.fromArgb(0xFF8E8E93);
    /**
     * Both aliases copy mutedTextColor, which must be declared above them so it is initialised
     * first.
     */
    public static final long MUTED_COLOR = mutedTextColor;
    public static final long ICON_COLOR = mutedTextColor;
    /**
     * Same value as LIGHT's accent; DARK's accent differs, so this stays fixed across themes.
     */
    public static final long TEXT = Colors.fromArgb(0xFF007AFF);

    /** The light palette, the default of AppColors.local. */
    public static final PaywallColors LIGHT = new PaywallColors(
            Colors.fromArgb(0xFFF2F2F7), Colors.fromArgb(0xFFFFFFFF), Colors.fromArgb(0xFF000000),
            Colors.fromArgb(0xFF8E8E93), Colors.fromArgb(0xFFC7C7CC), Colors.fromArgb(0xFFE5E5EA),
            Colors.fromArgb(0xFFD1D1D6), Colors.fromArgb(0xFF007AFF), Colors.fromArgb(0xFFFFFFFF),
            Colors.fromArgb(0xFF34C759), Colors.fromArgb(0xFFFF3B30), Colors.fromArgb(0xFFFFEBEA));

    /** The dark palette: the same colours for a dark theme. */
    public static final PaywallColors DARK = new PaywallColors(
            Colors.fromArgb(0xFF000000), Colors.fromArgb(0xFF1C1C1E), Colors.fromArgb(0xFFFFFFFF),
            Colors.fromArgb(0xFF8E8E93), Colors.fromArgb(0xFF48484A), Colors.fromArgb(0xFF38383A),
            Colors.fromArgb(0xFF545458), Colors.fromArgb(0xFF0A84FF), Colors.fromArgb(0xFFFFFFFF),
            Colors.fromArgb(0xFF30D158), Colors.fromArgb(0xFFFF453A), Colors.fromArgb(0xFF3A1D1B));

    /**
     * Arguments pass to AppColors in this order. From LIGHT to DARK, background 0xFFF2F2F7 becomes
     * 0xFF000000 and text 0xFF000000 becomes 0xFFFFFFFF, while secondary text and onAccent stay
     * the same.
     */
    public PaywallColors(long background, long surface, long text, long secondaryText, long hint, long divider,
            long outline, long accent, long onAccent, long income, long expense, long errorContainer) {
        super(background, surface, text, secondaryText, hint, divider, outline, accent, onAccent, income, expense,
                errorContainer);
    }
}
