package unnamed;

/**
 * The amount fields' change callbacks, picked by kind: 0 the entry form's amount, 2 the transfer
 * amount, 10 a wallet's opening balance. Text that is neither empty nor an amount is not taken;
 * a minus typed into the balance flips its sign instead of staying in the text.
 */
public final class AmountChangeLambda implements Callback2, nk1 {
    public final Object viewModel;
    public final Object state;
    public final byte kind;

    public AmountChangeLambda(Object viewModel, Object state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    private static boolean isAmount(String text) {
        return TextOps.isBlank(text) || AmountParser.parse(text) != null;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 0:
                if (isAmount(text)) {
                    ((TransactionEntryViewModel) viewModel).onAmountChange(text);
                }
                break;
            case 2:
                if (isAmount(text)) {
                    ((TransferViewModel) viewModel).setAmount(text);
                }
                break;
            default: {
                AccountEditor editor = (AccountEditor) viewModel;
                if (text.startsWith("-")) {
                    text = text.substring(1);
                    if (!((AccountFormState) ((fg4) state).getValue()).isNegative) {
                        editor.toggleSign();
                    }
                }
                if (isAmount(text)) {
                    editor.setBalance(text);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
