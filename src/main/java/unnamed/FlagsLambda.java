/*
 * Holds a composable call's five arguments and its changed flags so the composer can run that call
 * again. invoke hands all of them back to composeWithFlags together with the current composer.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of a composable lambda with five value arguments (ComposableWrapper.composeWithFlags). */
public final class FlagsLambda implements Action2 {
    public final ComposableWrapper wrapper;
    public final Object first;
    public final Boolean valid;
    public final Object scope;
    public final Object context;
    public final Object invalidations;
    public final int changed;

    public FlagsLambda(ComposableWrapper wrapper, Object first, Boolean valid, Object scope, Object context,
            Object invalidations, int changed) {
        this.wrapper = wrapper;
        this.first = first;
        this.valid = valid;
        this.scope = scope;
        this.context = context;
        this.invalidations = invalidations;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags pass through ChangedFlags.update and then get bit 1 set before the
        // rerun. The second argument of invoke is not read.
        wrapper.composeWithFlags(first, valid, scope, context, invalidations, (ActionContext) composer,
                ChangedFlags.update(changed) | 1);
        return Unit.INSTANCE;
    }
}
