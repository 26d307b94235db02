/*
 * Wraps the platform WindowInsetsAnimation constructor, passing the type mask through
 * InsetsTypes.toPlatformType first and the interpolator and duration unchanged.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Makes the platform insets animation of compat types. */
public final class AnimationFactory {
    /**
     * Not instantiable.
     */
    private AnimationFactory() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(InsetsTypes.toPlatformType(typeMask), interpolator, durationMillis);
    }
}
