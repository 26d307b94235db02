/*
 * Routes window insets through listeners kept in view tags, bridging platform WindowInsets and
 * WindowInsetsCompat.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.finance.inn.app.R;

public abstract class WindowInsetsHelper {

    public static void dispatch(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener listener;
        // Only a listener stored under the animation-callback tag receives the insets; without one
        // nothing happens.
        if ((listener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback)) != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        if (insets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(insets, rect), view);
        }
        // Without platform insets there is nothing to consume, so rect is cleared and the input
        // returned unchanged.
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void install(View view, OnApplyListener listener) {
        ApplyListenerWrapper wrapper = (listener != null) ? new ApplyListenerWrapper(view, listener) : null;
        // Below API 30 the wrapper, or null, is also kept in a tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            // A view carrying the compat-dispatch tag keeps its current platform listener.
            return;
        }
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            // A null listener reinstalls whatever animation-callback listener the tag holds,
            // possibly null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
