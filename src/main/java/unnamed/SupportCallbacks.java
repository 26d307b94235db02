package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the settings screen's rows do: where its navigation rows lead (SettingsNavigation, read by
 * its purchase and accounts sections), the privacy and usage policies (PolicyLinks), and the
 * contact form.
 */
public final class SupportCallbacks extends SettingsNavigation {
    public final lk1 privacyPolicy;
    public final lk1 usagePolicy;
    public final lk1 contactSupport;

    public SupportCallbacks(Function0<Unit> openAccounts, Function0<Unit> openSharedBudget, Function0<Unit> openCategories,
            Function0<Unit> onUpgrade, Function0<Unit> onWebPurchase, lk1 privacyPolicy, lk1 usagePolicy, lk1 contactSupport) {
        super(openAccounts, openSharedBudget, openCategories, onUpgrade, onWebPurchase);
        this.privacyPolicy = privacyPolicy;
        this.usagePolicy = usagePolicy;
        this.contactSupport = contactSupport;
    }
}
