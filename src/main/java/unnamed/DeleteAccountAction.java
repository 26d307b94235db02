package unnamed;

import kotlin.Unit;

/** The delete-account row (kind 26): asks "delete the account?" by setting the flag. */
public final class DeleteAccountAction implements ActionCallback {
    public final MemberActions state;
    public final byte kind;

    public DeleteAccountAction(MemberActions state, byte kind) {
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
