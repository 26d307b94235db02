package unnamed;

import android.graphics.Color;

/**
 * The app's palette, provided to the screens through local. The screens name the same colours in
 * several ways (textColor, textPrimary and onSurface are the primary text), so one colour fills
 * each group of fields. A negative amount is drawn in highlight / onPrimaryColor. Its instances
 * are PaywallColors, the name most screens cast it to.
 */
public abstract class AppColors {
    public static final CompositionLocal local = new CompositionLocal(() -> PaywallColors.LIGHT);

    /** A colour written as "#RRGGBB" or "#AARRGGBB". */
    public static long parse(String hex) {
        return Colors.fromArgb(Color.parseColor(hex));
    }

    public final long background;
    public final long backgroundColor;
    public final long barColor;
    public final long toolbarColor;
    public final long surface;
    public final long sheetColor;
    public final long textColor;
    public final long textPrimary;
    public final long onSurface;
    public final long textSecondary;
    public final long onSurfaceVariant;
    public final long textMuted;
    public final long muted;
    public final long hint;
    public final long hintColor;
    public final long divider;
    public final long outline;
    public final long borderColor;
    public final long accent;
    public final long accentColor;
    public final long onAccent;
    public final long income;
    public final long expense;
    public final long highlight;
    public final long onPrimaryColor;
    public final long error;
    public final long errorColor;
    public final long errorContainerColor;

    protected AppColors(long background, long surface, long text, long secondaryText, long hint, long divider,
            long outline, long accent, long onAccent, long income, long expense, long errorContainer) {
        this.background = background;
        this.backgroundColor = background;
        this.barColor = background;
        this.toolbarColor = background;
        this.surface = surface;
        this.sheetColor = surface;
        this.textColor = text;
        this.textPrimary = text;
        this.onSurface = text;
        this.textSecondary = secondaryText;
        this.onSurfaceVariant = secondaryText;
        this.textMuted = secondaryText;
        this.muted = secondaryText;
        this.hint = hint;
        this.hintColor = hint;
        this.divider = divider;
        this.outline = outline;
        this.borderColor = outline;
        this.accent = accent;
        this.accentColor = accent;
        this.onAccent = onAccent;
        this.income = income;
        this.expense = expense;
        this.highlight = expense;
        this.onPrimaryColor = expense;
        this.error = expense;
        this.errorColor = expense;
        this.errorContainerColor = errorContainer;
    }
}
