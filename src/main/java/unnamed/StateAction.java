package unnamed;

/**
 * The entry and overview screens' state callbacks, picked by kind: 8 counts the entry's wallets
 * (the wallet pager's page count), 9 opens the date picker, 19 flips the overview's expanded flag.
 */
public final class StateAction implements ActionCallback {
    public final Object state;
    public final byte kind;

    public StateAction(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return ((EntryState) ((fg4) state).getValue()).wallets.size();
            case 9:
                ((iu2) state).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default: {
                iu2 expanded = (iu2) state;
                expanded.setValue(!((Boolean) expanded.getValue()));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
