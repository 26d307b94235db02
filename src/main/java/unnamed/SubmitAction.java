package unnamed;

import kotlin.Unit;

/** A text field's value change (kind 8): keeps the typed value in the state. */
public final class SubmitAction implements Callback2 {
    public final MemberActions state;
    public final byte kind;

    public SubmitAction(MemberActions state, byte kind) {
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
