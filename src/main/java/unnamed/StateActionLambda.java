package unnamed;

import kotlin.Unit;

/** An action on a state: kind 1 clears it (null), kind 21 flips it (a Boolean). */
public final class StateActionLambda implements ActionCallback {
    public final MemberActions state;
    public final byte kind;

    public StateActionLambda(MemberActions state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        if (kind == 1) {
            state.setValue(null);
        } else {
            state.setValue(!((Boolean) state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
