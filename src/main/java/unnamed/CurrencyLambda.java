/*
 * The base currency row's click handler. It reads the current base currency from the settings
 * state, then hands the view model a callback that opens the picker with that currency's code.
 */
package unnamed;

import kotlin.Unit;

/** The settings' base currency row: opens the currency picker at the current one, if premium allows. */
public final class CurrencyLambda implements ActionCallback {
    public final SettingsViewModel viewModel;
    public final SettingsActions actions;
    public final SettingsState state;
    public final byte kind;

    public CurrencyLambda(SettingsViewModel viewModel, SettingsActions actions, SettingsState state, byte kind) {
        this.viewModel = viewModel;
        this.actions = actions;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CurrencyInfo current = state.settings.currency;
        // The currency is read before the call, so the picker receives null when none is set.
        viewModel.changeBaseCurrency(() -> {
            actions.openCurrencyPicker.invoke(current != null ? current.code : null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
