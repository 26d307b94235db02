/*
 * Insets wrapper that answers inset and visibility queries by converting the compat type mask to
 * platform types and asking the wrapped platform WindowInsets. Inset results are wrapped in
 * EdgeInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase {
    /** Compat wrapper around the platform's consumed insets. */
    public static final CompatInsets CONSUMED_COMPAT =
            CompatInsets.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatImpl(
            CompatInsets windowInsetsCompat,
            WindowInsets insets) {
        super(windowInsetsCompat, insets);
    }

    public WindowInsetsCompatImpl(
            CompatInsets compat, WindowInsetsCompatImpl insetsInfo) {
        super(compat, insetsInfo);
    }


    /**
     * Overridden as an empty method, so at this level nothing is applied to the view.
     */
    @Override
    public final void applyToView(View view) {}

    @Override
    public EdgeInsets getInsets(int typeMask) {
        // Returns only the insets the platform currently reports as visible for the mask, while
        // getInsetsIgnoringVisibility reports them regardless of visibility.
        return EdgeInsets.wrap(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.wrap(
                platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
