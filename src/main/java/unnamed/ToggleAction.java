package unnamed;

import kotlin.Unit;

/**
 * Flips a remembered flag; kind 22 is the starting balance's minus sign. Kind 4 is the wallets tab's
 * Transfer card: it opens a transfer from no wallet in particular (RouteNavigatorFunction kind 2).
 */
public final class ToggleAction implements ActionCallback, lk1 {
    public final Object target;
    public final byte kind;

    public ToggleAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 4) {
            return ((RouteNavigatorFunction) this.target).invoke(null);
        }
        MutableValue flag = (MutableValue) this.target;
        flag.setValue(!((Boolean) flag.getValue()));
        return Unit.INSTANCE;
    }
}
