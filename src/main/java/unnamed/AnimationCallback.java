package unnamed;

import android.view.View;

/** ViewPropertyAnimatorListener: told when a view's property animation starts, ends or is cancelled. */
public interface AnimationCallback {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
