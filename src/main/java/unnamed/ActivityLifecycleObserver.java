/*
 * Reacts to lifecycle events of a HostActivity in one of two modes, fixed by kind at construction.
 * With kind 0, a stop event cancels pending input events on the window's decor view. With any
 * other kind, a destroy event clears the held context. It clears the activity's store unless the
 * activity is changing configuration. It then detaches drawTracker from its activity's decor view,
 * both as a posted callback and as a draw listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements LifecycleObserverCallback {
    public final byte kind;
    public final HostActivity activity;

    public ActivityLifecycleObserver(final HostActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(final LifecycleOwnerRef owner, final LifecycleEvent event) {
        // Only kind 0 has its own case, so every other kind value takes the destroy path.
        switch (this.kind) {
            case 0: {
                if (event == LifecycleEvent.ON_STOP) {
                    final Window window = this.activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view exists yet and does not
                        // create one, so a stop before the window is set up does nothing.
                        final View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            default: {
                if (event == LifecycleEvent.ON_DESTROY) {
                    this.activity.contextHolder.context = null;
                    // During a configuration change such as rotation the store is kept, so the
                    // recreated activity can pick it up.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getStore().clear();
                    }
                    final DrawTracker listener = this.activity.drawTracker;
                    // The listener is removed from its own activity's window, which may differ
                    // from this.activity.
                    final Activity d = listener.activity;
                    d.getWindow().getDecorView().removeCallbacks(listener);
                    d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
                }
                return;
            }
        }
    }
}
