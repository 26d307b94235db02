/*
 * Restart block that runs a three-argument composable again, handing its saved arguments back to
 * the wrapper with the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of a composable lambda with three value arguments (ComposableWrapper.composeWithThree). */
public final class ThreeLambda implements Action2 {
    public final ComposableWrapper wrapper;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ThreeLambda(ComposableWrapper wrapper, Object first, Object second, Object third, int changed) {
        this.wrapper = wrapper;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read; the saved flags go through ChangedFlags.update, with
        // bit 0 forced on.
        wrapper.composeWithThree(first, second, third, (ActionContext) composer, ChangedFlags.update(changed) | 1);
        return Unit.INSTANCE;
    }
}
