package unnamed;

import java.util.List;

/**
 * WindowInsetsAnimationCompat.Callback: told when an insets animation is prepared, starts (with
 * the bounds it moves between), progresses (with the insets of the moment and the running
 * animations) and ends. The dispatch mode says whether it also goes to the view's children.
 */
public abstract class InsetsCallback {
    public final int dispatchMode;

    protected InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onViewAttached(InsetsAnimationHelper animation) {
    }

    public AnimationBounds onRecordBounds(InsetsAnimationHelper animation, AnimationBounds bounds) {
        return bounds;
    }

    public abstract CompatInsets onApplyInsets(CompatInsets insets, List running);

    public void onViewDetached(InsetsAnimationHelper animation) {
    }
}
