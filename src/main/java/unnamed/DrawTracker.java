package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * ReportFullyDrawnExecutor: runs a task on the next draw of the activity's window, then stops
 * listening for draws.
 */
public final class DrawTracker implements Executor, Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    private Runnable pending;

    public DrawTracker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute(Runnable task) {
        pending = task;
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnDrawListener(this);
        decor.postInvalidate();
    }

    @Override
    public final void onDraw() {
        Runnable task = pending;
        if (task != null) {
            pending = null;
            task.run();
            // A listener can't be removed while the tree draws, so it is removed after.
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
