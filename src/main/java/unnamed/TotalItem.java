/*
 * Composable body of the Total card. It formats the screen data's total amount with the given
 * currency's code and symbol and draws it in the surface colour. When the excluded-currencies
 * label is non-empty, it adds the trimmed label below in the hint colour.
 */
package unnamed;

import kotlin.Unit;

/**
 * The Total card's content ((Composer, Int) -> Unit): the wallets' total in the base currency,
 * followed by the note of the currencies left out of it (empty when none is).
 */
public final class TotalItem implements Action2 {
    public final Formatter amountFormatter;
    public final MainScreenData locale;
    public final CurrencyInfo currency;
    public final String excludedLabel;
    public final PaywallColors colors;

    public TotalItem(Formatter amountFormatter, MainScreenData locale, CurrencyInfo currency, String excludedLabel,
            PaywallColors colors) {
        this.amountFormatter = amountFormatter;
        this.locale = locale;
        this.currency = currency;
        this.excludedLabel = excludedLabel;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        int changed = (Integer) changedObj;
        // On a skip, nothing is formatted or drawn, and the composer jumps to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String total = amountFormatter.amounts.format(locale.total.amount, currency.code, currency.symbol, false);
            ComposeUi.text(composer, total, null, new TextPayload(total, colors.onSurface, s83.x(20), true, 1, 2));
            // An empty label draws nothing. A label of only spaces, such as " ", is not empty, so
            // it still draws, as "" once trimmed.
            if (!excludedLabel.isEmpty()) {
                ComposeUi.text(composer, excludedLabel.trim(), null,
                        new TextPayload(excludedLabel.trim(), colors.hint, s83.x(12), false, Integer.MAX_VALUE, 1));
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
