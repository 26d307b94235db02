package unnamed;

import com.quavotro.core.ui.currency.CurrencyPickerRoute;

import kotlin.Unit;

/**
 * Opens the currency picker from a screen; kind 14 is the base currency's Change row, whose pick
 * comes back under "onboarding_base".
 */
public final class ScreenAction implements ActionCallback, lk1 {
    public final Navigator navigator;
    public final CurrencyInfo currency;
    public final byte kind;

    public ScreenAction(Navigator navigator, CurrencyInfo currency, byte kind) {
        this.navigator = navigator;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Navigator.navigate(this.navigator, new CurrencyPickerRoute(this.currency.code, "onboarding_base"));
        return Unit.INSTANCE;
    }
}
