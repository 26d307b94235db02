package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;

/**
 * Below API 30 a view's insets reach its InsetsCallback through this listener, kept in the
 * view's tag: each change is handed over at once, with no animation running, and the view applies
 * what the callback returns.
 */
public final class CompatCallbackListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback callback;

    public CompatCallbackListener(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        CompatInsets result = callback.onApplyInsets(WindowInsetsCompat.toWindowInsetsCompat(insets, v), Collections.emptyList());
        return v.onApplyWindowInsets(result.toWindowInsets());
    }
}
