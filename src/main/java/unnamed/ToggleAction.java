package unnamed;

import kotlin.Unit;

/** Flips a remembered flag; kind 22 is the starting balance's minus sign. */
public final class ToggleAction implements ActionCallback, lk1 {
    public final Object target;
    public final byte kind;

    public ToggleAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableValue flag = (MutableValue) this.target;
        flag.setValue(!((Boolean) flag.getValue()));
        return Unit.INSTANCE;
    }
}
