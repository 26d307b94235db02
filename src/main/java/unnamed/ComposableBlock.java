package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (ComposableLambdaImpl): runs block inside a restart group of its key and
 * leaves a restart block in the group's scope that repeats the call.
 */
public final class ComposableBlock implements rc0 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** The block of this pass, kept when remembered across passes. */
    public final void update(Object block) {
        this.block = block;
    }

    // The changed bits of the lambda itself, in the slot after the value arguments.
    private int selfBits(ActionContext c, int valueArguments) {
        return (c.changed(this) ? 2 : 1) << (valueArguments * 3 + 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        ActionContext c = (ActionContext) composer;
        int flags = ((Number) changed).intValue();
        c.startRestartGroup(key);
        int dirty = flags | selfBits(c, 0);
        Object result = ((Function2<Object, Object, Object>) block).invoke(c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            Function2<Object, Object, Object> restart = (nc, ignored) -> invoke(nc, flags | 1);
            scope.block = restart;
            ((on3) scope).d = restart;
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        ActionContext c = (ActionContext) composer;
        int flags = ((Number) changed).intValue();
        c.startRestartGroup(key);
        int dirty = flags | selfBits(c, 1);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(p1, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            Function2<Object, Object, Object> restart = (nc, ignored) -> invoke(p1, nc, flags | 1);
            scope.block = restart;
            ((on3) scope).d = restart;
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ActionContext c = (ActionContext) composer;
        int flags = ((Number) changed).intValue();
        c.startRestartGroup(key);
        int dirty = flags | selfBits(c, 2);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            Function2<Object, Object, Object> restart = (nc, ignored) -> invoke(p1, p2, nc, flags | 1);
            scope.block = restart;
            ((on3) scope).d = restart;
        }
        return result;
    }
}
