/*
 * Picks an insets animation implementation by API level. API 30 and later use the platform
 * window-insets animation classes; earlier levels use a compat version driven through view tags
 * and the apply-window-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.finance.inn.app.R;

public final class InsetsAnimationHelper {
    public InsetsAnimation impl;

    public InsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationApi30(AnimationFactory.create(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new InsetsAnimationCompat(typeMask, interpolator, durationMillis);
        }
    }

    public static void setInsetsAnimationCallback(View view, InsetsCallback h) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsAnimationCallback dispatchMode =
                h != null ? new WindowInsetsAnimationCallback(h) : null;
            view.setWindowInsetsAnimationCallback(dispatchMode);
        } else {
            PathInterpolator e = InsetsAnimationCompat.DEFAULT_INTERPOLATOR;
            CompatCallbackListener listener = h != null ? new CompatCallbackListener(view, h) : null;
            // Below API 30 the listener is kept in a view tag, and a null callback removes it.
            view.setTag(R.id.tag_window_insets_animation_callback, listener);
            // The listener is installed only when neither tag shows another insets dispatch or
            // apply listener, so an existing listener is not replaced.
            if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(listener);
            }
        }
    }
}
