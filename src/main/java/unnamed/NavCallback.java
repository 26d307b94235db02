package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main top bar's navigation icon (kind 25): a search icon button that opens navState for state. */
public final class NavCallback implements Function2<Object, Object, Object> {
    public final ScreenState state;
    public final NavState navState;
    public final byte kind;

    public NavCallback(ScreenState state, NavState navState, byte kind) {
        this.state = state;
        this.navState = navState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUi.iconButton((ActionContext) composer, () -> {
            navState.open(state);
            return Unit.INSTANCE;
        }, null, true, IconContents.search);
        return Unit.INSTANCE;
    }
}
