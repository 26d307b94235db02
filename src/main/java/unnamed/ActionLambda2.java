/*
 * Holds the dialog settings captured when it is created and, on each call, passes them with the
 * first argument (cast to ActionContext) to EditorDialogs.render. The second argument and the
 * constructor's int are not used by invoke, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda2 implements Action2 {
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean isEditable;
    public final Modifier state;
    public final String title;
    public final ActionCallback onConfirm;
    public final ActionCallback onCancel;
    public final ActionCallback onDismiss;
    public final DialogOptions options;

    public ActionLambda2(final Modifier state, final boolean isExpanded, final boolean isLoading, final boolean isEditable,
            final String title, final ActionCallback onConfirm, final ActionCallback onCancel,
            final ActionCallback onDismiss, final DialogOptions options, final int n) {
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.state = state;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.options = options;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ActionContext actionContext = (ActionContext) o;

        // Flags.mask(7) is passed as the final argument on every render, so the flag value never
        // depends on the captured state.
        EditorDialogs.render(state, isExpanded, isLoading, isEditable, title, onConfirm, onCancel, onDismiss, options, actionContext, Flags.mask(7));
        return Unit.INSTANCE;
    }
}
