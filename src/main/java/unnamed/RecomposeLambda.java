package unnamed;

import kotlin.Unit;

/**
 * The restart block of a composable lambda with one value argument: (composer, changed) repeats
 * the call with the value it was given. kind is the merged-lambda selector its creator passes (1).
 */
public final class RecomposeLambda implements Action2 {
    public final byte kind;
    public final int changed;
    public final ComposableWrapper wrapper;
    public final Object value;

    public RecomposeLambda(byte kind, int changed, ComposableWrapper wrapper, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.wrapper = wrapper;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        wrapper.composeWithValue(value, (ActionContext) composer, ChangedFlags.update(changed) | 1);
        return Unit.INSTANCE;
    }
}
