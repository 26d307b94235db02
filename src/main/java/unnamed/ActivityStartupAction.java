/*
 * Runs one of several activity startup tasks, chosen by the action byte given at construction. The
 * tasks are: reporting the activity fully drawn, wrapping that report in a ResultFlow on the draw
 * tracker, attaching a lifecycle state holder, building a view-model factory, or creating a lazy
 * value whose setup is routed to the main thread. Cases 1 to 4 build a new object on each call, so
 * a caller that needs one shared instance must keep the result itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityStartupAction implements ActionCallback {
    public final byte action;
    public final HostActivity activity;

    public ActivityStartupAction(HostActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        HostActivity activity = this.activity;
        Object result;
        switch (action) {
            case 0:
                activity.reportFullyDrawn();
                result = UnitResult.INSTANCE;
                break;
            case 1:
                // The flow is given an action-0 instance, which calls reportFullyDrawn when
                // invoked.
                ResultFlow flow = new ResultFlow(activity.drawTracker, new ActivityStartupAction(activity, (byte) 0));
                return flow;
            case 2:
                LifecycleStateHolder holder = new LifecycleStateHolder();
                activity.getLifecycle().addObserver(holder);
                result = holder;
                break;
            case 3:
                DefaultViewModelFactory factory = new DefaultViewModelFactory(activity.getApplication(), activity,
                        activity.getIntent() != null ? activity.getIntent().getExtras() : null);
                result = factory;
                break;
            default:
                // Any action byte other than 0 to 3 lands here.
                LazyValue lazyValue = new LazyValue(new ActivityLambda(activity, (byte) 0));
                // Below API 33 the lazy value is returned with no callback registered.
                if (Build.VERSION.SDK_INT >= 33) {
                    Looper myLooper = Looper.myLooper();
                    Looper targetLooper = Looper.getMainLooper();
                    // Off the main thread the registration is posted to the main looper through
                    // DelayedAction; on it, a ReadyCallback is added to activity.lifecycle
                    // directly.
                    if (!Intrinsics.areEqual(myLooper, targetLooper)) {
                        new Handler(Looper.getMainLooper()).post(new DelayedAction(activity, lazyValue, (byte) 6));
                    } else {
                        activity.lifecycle.addCallback(new ReadyCallback(lazyValue, activity));
                    }
                }

                return lazyValue;
        }
        return result;
    }
}
