/*
 * Starts the transfer and, once the view model runs the callback, pops the navigator's back stack.
 */
package unnamed;

import kotlin.Unit;

/** The transfer form's Transfer button (kind 3): books the transfer, then leaves the form. */
public final class TransferLambda implements lk1, ActionCallback {
    public final TransferViewModel viewModel;
    public final zn navigator;
    public final byte kind;

    public TransferLambda(TransferViewModel viewModel, zn navigator, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        zn navigator = this.navigator;
        // Leaving depends on transfer calling back. When transfer returns early (already
        // submitting, same wallet, a bad amount or no rate), the form stays open.
        this.viewModel.transfer(() -> {
            navigator.popBackStack();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
