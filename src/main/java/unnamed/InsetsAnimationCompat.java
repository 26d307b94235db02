package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The insets animation below API 30: its types, timing and the fraction it has reached. */
public final class InsetsAnimationCompat extends InsetsAnimation {
    /** The curve the keyboard shows by. */
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);

    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public final int getTypeMask() {
        return typeMask;
    }

    @Override
    public final float getFraction() {
        return fraction;
    }

    @Override
    public final long getDurationMillis() {
        return durationMillis;
    }
}
