// Part of the stand-ins (stubs/): Google Play Billing, which is not served. It answers for the
// Play account of this "device": it knows no purchase, so restoring finds nothing and nothing is
// paid; only a test's own call to setPurchased records a paid product.
package com.quavotro.stubs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PlayBilling {
    private static final Set<String> purchased = new LinkedHashSet<>();

    private PlayBilling() {
    }

    /** The product ids the account has paid for (queryPurchases). */
    public static synchronized List<String> queryPurchases() {
        return new ArrayList<>(purchased);
    }

    /** Records a paid product (a test's own call). */
    public static synchronized void setPurchased(String productId) {
        purchased.add(productId);
    }

    /** Forgets every purchase. */
    public static synchronized void reset() {
        purchased.clear();
    }
}
