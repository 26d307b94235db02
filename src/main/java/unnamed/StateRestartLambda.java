/*
 * Re-runs composeWithState on the wrapper with the two captured arguments and the captured changed
 * flags. This lets the composer restart that group later.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of a composable lambda with two value arguments (ComposableWrapper.composeWithState). */
public final class StateRestartLambda implements Action2 {
    public final ComposableWrapper wrapper;
    public final Object first;
    public final Object second;
    public final int changed;

    public StateRestartLambda(ComposableWrapper wrapper, Object first, Object second, int changed) {
        this.wrapper = wrapper;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is forced on after ChangedFlags.update, whatever the captured value was.
        wrapper.composeWithState(first, second, (ActionContext) composer, ChangedFlags.update(changed) | 1);
        return Unit.INSTANCE;
    }
}
