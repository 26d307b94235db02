package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

/**
 * The wallet form's taps, picked by kind: 24 the currency box asks the wallet-currency gate
 * (StateMachineLambda's last case) and, when it allows, opens the currency picker on the wallet's
 * currency (the picked one comes back to the form through setCurrency); a refusal asks for the
 * paywall.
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
        Function0<kotlin.Unit> openPicker = () -> {
            CurrencyInfo currency = ((AccountFormState) formState.getValue()).currency;
            navigation.openCurrencyPicker.invoke(currency == null ? null : currency.code);
            return kotlin.Unit.INSTANCE;
        };
        ImageVectorFactory.launch(ViewModelKt.getViewModelScope(editor), null, new StateMachineLambda(editor, openPicker, null, (byte) 29), 3);
        return kotlin.Unit.INSTANCE;
    }
}
