/*
 * Serves as a click callback: each invoke calls the view model's linkGoogle with the context
 * captured at construction.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The account's "link Google" row (kind 3): links the device's Google account. */
public final class LinkAccountLambda implements ActionCallback {
    public final SharingViewModel viewModel;
    public final Context context;
    public final byte kind;

    public LinkAccountLambda(SharingViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.linkGoogle(context);
        // Returns Unit because the callback's invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
