/*
 * Composes the purchase row of the web purchase screen. When active is set it shows a
 * manage-account item whose click has the model open management with the captured context and
 * locale. Otherwise it shows a shopping-cart item whose click navigates to the paywall route. When
 * the composer declines to run the body, it skips the group instead.
 */
package unnamed;

import android.content.Context;

import com.finance.inn.app.R;
import com.quavotro.feature.paywall.PaywallRoute;

import java.util.Locale;

import kotlin.Unit;

/**
 * The web purchase screen's purchase rows: with an active purchase, managing it on the web shop;
 * without, buying premium (the paywall).
 */
public final class PurchaseSheetLambda implements Action2 {
    /**
     * Fixed at creation, this picks which of the two rows the body emits.
     */
    public final boolean active;
    public final WebPurchaseModel model;
    public final Context context;
    public final Locale locale;
    public final NavHostController navigation;

    public PurchaseSheetLambda(boolean active, WebPurchaseModel model, Context context, Locale locale, NavHostController navigation) {
        this.active = active;
        this.model = model;
        this.context = context;
        this.locale = locale;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        // The low changed bit, and whether the two-bit mask equals 2, both go to the composer,
        // which decides whether this body runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (active) {
                Material.settingsItem(MaterialIcons.build("Outlined.ManageAccounts"), StringResources.string(R.string.web_purchase_manage, composer),
                        null, null, false, null, null, (ActionCallback) () -> {
                            // This runs only on click, with the context and locale captured when
                            // the lambda was built.
                            model.manage(context, locale);
                            return Unit.INSTANCE;
                        }, composer, 0, 124);
            } else {
                Material.settingsItem(MaterialIcons.build("Outlined.ShoppingCart"), StringResources.string(R.string.web_purchase_buy, composer),
                        null, null, false, null, null, (ActionCallback) () -> {
                            navigation.navigate(new PaywallRoute(null));
                            return Unit.INSTANCE;
                        }, composer, 0, 124);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
