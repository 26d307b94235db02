/*
 * Wraps the platform WindowInsetsAnimation of API 30 and up and forwards each getter to it, so the
 * type mask, fraction and duration always reflect the platform animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/** The insets animation of API 30+: the platform's. */
public final class InsetsAnimationApi30 extends InsetsAnimation {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public final float getFraction() {
        return animation.getFraction();
    }

    @Override
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }
}
