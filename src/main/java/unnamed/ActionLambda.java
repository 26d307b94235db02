package unnamed;

import kotlin.Unit;

/**
 * Sets a screen's flag to true, such as "show the sign-out question" (kind 7) or "edit the display
 * name" (kind 6), or the shared budget screen's restore (0) and learn-more (1) requests.
 */
public final class ActionLambda implements ActionCallback, lk1 {
    public final iu2 state;
    public final byte kind;

    public ActionLambda(iu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
