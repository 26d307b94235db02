/*
 * Bridges the platform's insets-animation callbacks to an InsetsCallback by mapping each platform
 * animation to one InsetsAnimationHelper, created on first sight and kept until onEnd. onPrepare
 * and onEnd report the helper as attached and detached. onStart lets the callback rewrite the
 * lower and upper bounds through EdgeInsets wrappers. onProgress passes the current insets
 * together with the running animations' helpers.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The platform callback (API 30+) that hands a view's insets animations to an InsetsCallback. */
public final class WindowInsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsCallback callback;
    /**
     * Keyed by the platform animation object, so every stage from the first callback up to onEnd
     * sees the same helper.
     */
    private final HashMap<WindowInsetsAnimation, InsetsAnimationHelper> animations = new HashMap<>();

    public WindowInsetsAnimationCallback(InsetsCallback callback) {
        // The dispatch mode comes from the callback, so the callback decides how the animation is
        // dispatched through the view tree.
        super(callback.dispatchMode);
        this.callback = callback;
    }

    private InsetsAnimationHelper helperOf(WindowInsetsAnimation animation) {
        InsetsAnimationHelper helper = animations.get(animation);
        if (helper == null) {
            helper = new InsetsAnimationHelper(0, null, 0L);
            helper.impl = new InsetsAnimationApi30(animation);
            animations.put(animation, helper);
        }
        return helper;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        callback.onViewAttached(helperOf(animation));
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        AnimationBounds result = callback.onRecordBounds(helperOf(animation),
                new AnimationBounds(EdgeInsets.wrap(bounds.getLowerBound()), EdgeInsets.wrap(bounds.getUpperBound())));
        Insets lower = result.lowerBound.toPlatformInsets();
        Insets upper = result.upperBound.toPlatformInsets();
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        ArrayList<InsetsAnimationHelper> helpers = new ArrayList<>();
        // Walking backwards while inserting at index 0 keeps the helpers in the same order as
        // running.
        for (int i = running.size() - 1; i >= 0; i--) {
            helpers.add(0, helperOf(running.get(i)));
        }
        return callback.onApplyInsets(WindowInsetsCompat.toWindowInsetsCompat(insets, null), helpers).toWindowInsets();
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        callback.onViewDetached(helperOf(animation));
        // Removed only after the callback runs, so the detached helper is the one the earlier
        // stages used; an animation seen again afterwards gets a fresh helper.
        animations.remove(animation);
    }
}
