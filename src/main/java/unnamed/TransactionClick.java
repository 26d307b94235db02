package unnamed;

import kotlin.Unit;

/**
 * The period switcher's previous (kind 0) and next (kind 1) buttons: the transactions tab's view
 * model (the host state's value) shows the page before or after the one selected.
 */
public final class TransactionClick implements ActionCallback {
    public final StateHolder host;
    public final TransactionsState selection;
    public final byte kind;

    public TransactionClick(StateHolder host, TransactionsState selection, byte kind) {
        this.host = host;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelHolder viewModel = (ViewModelHolder) host.getValue();
        viewModel.selectPeriod(selection.selectedIndex + (kind == 0 ? -1 : 1));
        return Unit.INSTANCE;
    }
}
