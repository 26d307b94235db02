package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The platform listener that hands a view's insets to an OnApplyListener as compat insets. */
public final class ApplyListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyListener listener;

    public ApplyListenerWrapper(View view, OnApplyListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        CompatInsets result = listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v));
        return result.toWindowInsets();
    }
}
