/*
 * Adapts a platform Animator's listener calls to an AnimationCallback that works per view. Start,
 * end and cancel are each forwarded with the view stored at construction, and the Animator
 * argument is dropped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Passes a platform animator's start, end and cancel on to an AnimationCallback, with the view. */
public final class ListenerWrapper extends AnimatorListenerAdapter {
    public final AnimationCallback callback;
    public final View view;

    public ListenerWrapper(AnimationCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        callback.onAnimationStart(view);
    }

    /**
     * The platform calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
     * reaches the callback as cancel and then end.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd(view);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        callback.onAnimationCancel(view);
    }
}
