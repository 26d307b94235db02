package unnamed;

/**
 * The wallet form's taps, picked by kind: 24 the currency box opens the currency picker on the
 * wallet's currency (the picked one comes back to the form through setCurrency).
 */
public final class WalletLambda implements ActionCallback, lk1 {
    public final AccountEditor editor;
    public final SettingsActions navigation;
    public final fg4 formState;
    public final byte kind;

    public WalletLambda(AccountEditor editor, SettingsActions navigation, fg4 formState, byte kind) {
        this.editor = editor;
        this.navigation = navigation;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CurrencyInfo currency = ((AccountFormState) formState.getValue()).currency;
        navigation.openCurrencyPicker.invoke(currency == null ? null : currency.code);
        return kotlin.Unit.INSTANCE;
    }
}
