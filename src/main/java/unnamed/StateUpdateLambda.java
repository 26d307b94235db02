package unnamed;

import kotlin.Unit;

/** Puts the value it gets into a state (kinds 1 and 5: a layout's size). */
public final class StateUpdateLambda implements Callback2, ValueCallback, Action1 {
    public final MemberActions state;
    public final byte kind;

    public StateUpdateLambda(MemberActions state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
