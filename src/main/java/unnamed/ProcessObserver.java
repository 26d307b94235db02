package unnamed;

import com.quavotro.app.QuavotroApplication;

import kotlin.Unit;

/**
 * What the app does each time it comes to the foreground, by kind: 0 the analytics tracker starts
 * a session, 1 the shared budgets are asked for a sync, 2 billing checks the subscription, 3 the
 * application runs its sync.
 */
public final class ProcessObserver implements LifecycleObserverCallback {
    public final Object target;
    public final byte kind;

    public ProcessObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerRef owner, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_START) {
            return;
        }
        switch (kind) {
            case 0:
                ((AnalyticsTracker) target).startSession();
                return;
            case 1:
                ((BudgetSyncRepository) target).getSyncRequests().tryEmit(Unit.INSTANCE);
                return;
            case 2: {
                BillingManager billing = (BillingManager) target;
                ImageVectorFactory.launch(billing.scope, null, new LaunchBlock(billing, null, null, (byte) 2), 3);
                return;
            }
            default: {
                QuavotroApplication app = (QuavotroApplication) target;
                ImageVectorFactory.launch(app.scope, null, new SyncTask(app, null, (byte) 0), 3);
            }
        }
    }
}
