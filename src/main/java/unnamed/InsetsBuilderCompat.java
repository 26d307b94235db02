/*
 * Gives static wrappers around the platform WindowInsets.Builder. Two create a builder, either
 * empty or seeded with existing insets. The rest each pass platform Insets to one legacy setter of
 * the builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The platform WindowInsets.Builder calls the compat builder makes. */
public class InsetsBuilderCompat {
    protected InsetsBuilderCompat() {
    }

    public static WindowInsets.Builder newEmptyBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Suppresses the deprecation warning that these legacy setters raise. Each setter changes the
     * builder in place and returns nothing, so the caller must keep its own builder reference to
     * build from later.
     */
    @SuppressWarnings("deprecation")
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
