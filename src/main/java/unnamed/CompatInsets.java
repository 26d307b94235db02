package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * WindowInsetsCompat over the platform's WindowInsets (API 30+): the insets by type mask, read
 * through impl (WindowInsetsCompatImpl). WindowInsetsCompat and InsetsCompat are this under the
 * names other copies make it by.
 */
public class CompatInsets {
    public final InsetsImpl impl;

    public CompatInsets(WindowInsets insets) {
        this.impl = new WindowInsetsCompatImpl(this, insets);
    }

    public static CompatInsets wrap(WindowInsets insets, View view) {
        return attach(new CompatInsets(Objects.requireNonNull(insets)), view);
    }

    /** Takes the root insets and root view bounds of the view, when it is attached. */
    static <T extends CompatInsets> T attach(T insets, View view) {
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            insets.impl.setRootData(root == null ? null : new CompatInsets(root));
            insets.impl.applyToView(view.getRootView());
        }
        return insets;
    }

    public final WindowInsets toWindowInsets() {
        return impl instanceof WindowInsetsCompatBase ? ((WindowInsetsCompatBase) impl).platformInsets : null;
    }
}
