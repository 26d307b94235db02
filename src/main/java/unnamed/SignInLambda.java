package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The web purchase screen's sign-in row (kind 28): links the account of the kind given. */
public final class SignInLambda implements ActionCallback, Callback2 {
    public final WebPurchaseModel model;
    public final Context context;
    public final AccountKind accountKind;
    public final byte kind;

    public SignInLambda(WebPurchaseModel model, Context context, AccountKind accountKind, byte kind) {
        this.model = model;
        this.context = context;
        this.accountKind = accountKind;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        model.signIn(context, accountKind);
        return Unit.INSTANCE;
    }

    /** The settings row's click, which passes the clicked item: the same sign-in. */
    @Override
    public final Object invoke(Object item) {
        return invoke();
    }
}
