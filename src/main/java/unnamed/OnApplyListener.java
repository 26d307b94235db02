package unnamed;

import android.view.View;

/** OnApplyWindowInsetsListener: the insets a view applies, handed on as what is left. */
public interface OnApplyListener {
    CompatInsets onApplyWindowInsets(View view, CompatInsets insets);
}
