package unnamed;

/** The entry screen's delete (10): asks first, by showing the delete question. */
public final class ClearLambda implements ActionCallback {
    public final MemberActions state;
    public final byte kind;

    public ClearLambda(MemberActions state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
