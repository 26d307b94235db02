package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The re-authentication dialog's Google button (kind 2): signs in again with Google, then deletes the account. */
public final class ClickAction implements ActionCallback {
    public final SharingViewModel viewModel;
    public final Context context;
    public final byte kind;

    public ClickAction(SharingViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.reauthenticateWithGoogle(context);
        return Unit.INSTANCE;
    }
}
