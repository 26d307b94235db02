package unnamed;

import kotlin.Unit;

/** Opens (kind 24) or closes (kind 25) a menu whose expanded flag is the state. */
public final class ToggleLambda implements ActionCallback, Callback2 {
    public final MemberActions state;
    public final byte kind;

    public ToggleLambda(MemberActions state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        state.setValue(kind == 24);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
