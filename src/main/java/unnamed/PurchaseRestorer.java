package unnamed;

import android.content.Context;

import com.quavotro.stubs.PlayBilling;

/** Restores purchases through Play Billing: reads the purchases the Play account has made. */
public final class PurchaseRestorer {
    public PurchaseRestorer() {
    }

    /** Called from a compiled coroutine body with itself as continuation; answers the RestoreOutcome. */
    public Object restore(Context context, ContinuationBase continuation) {
        return new Restored(!PlayBilling.queryPurchases().isEmpty());
    }
}
