/*
 * Runs one of two tracker suspend calls as a coroutine block: kind 0 runs trackWallets and any
 * other kind runs trackSubscription. The continuation is passed through, so the call's result or
 * suspension marker is what invoke returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The analytics tracker's blocks, by kind: 0 follow the wallets, 1 follow the subscription. */
public final class WalletSyncLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker tracker;
    public final byte kind;

    public WalletSyncLambda(AnalyticsTracker tracker, Continuation completion, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    /**
     * The scope argument is ignored.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            return tracker.trackWallets((Continuation) continuation);
        }
        return tracker.trackSubscription((Continuation) continuation);
    }
}
