package unnamed;

import kotlin.Unit;

/** Sets a screen's flag (such as "leave the budget?") to true; kind 2 is the shared budget's leave. */
public final class AccountLambda implements ActionCallback {
    public final MutableStateHolder state;
    public final byte kind;

    public AccountLambda(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
