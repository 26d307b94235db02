package unnamed;

import java.util.ArrayList;

public final class ComposableWrapper implements Action2, ThreeArgLambda,
        FourArgLambda, FiveArgLambda, SixArgLambda, EightArgLambda, SevenArgLambda, NineArgLambda,
        TenArgLambda, ElevenArgLambda, TwelveArgLambda, ThirteenArgLambda,
        FourteenArgLambda, FifteenArgLambda, SixteenArgLambda, SeventeenArgLambda,
        EighteenArgLambda, NineteenArgLambda, TwentyArgLambda {

    public final int key;
    public final boolean isTracking;
    public Object block;

    public RestartScope scope;
    public ArrayList invalidations;

    public ComposableWrapper(int key, boolean isTracking, Object block) {
        this.key = key;
        this.isTracking = isTracking;
        this.block = block;
    }

    // Common tracking logic shared across all invoke methods
    public final void recordScope(ActionContext c) {
        if (!this.isTracking) return;
        RestartScope currentScope = c.currentScope();
        if (currentScope != null) {
            currentScope.flags |= 1;
            RestartScope oldScope = this.scope;
            if (oldScope != null && oldScope.isValid()) {
                // If the scope changed, track invalidations separately
                if (oldScope == currentScope || StringChecks.equalsOrBothNull(oldScope.anchor, currentScope.anchor)) {
                    this.scope = currentScope;
                } else {
                    ArrayList<RestartScope> invalidations = this.invalidations;
                    if (invalidations == null) {
                        ArrayList arrayList = new ArrayList();
                        this.invalidations = arrayList;
                        arrayList.add(currentScope);
                        return;
                    }
                    int size = invalidations.size();
                    for (int i = 0; i < size; i++) {
                        RestartScope restartScope = invalidations.get(i);
                        // A null, invalid, identical or same-anchor entry is overwritten in place,
                        // so the list does not keep dead scopes. A new entry is appended only when
                        // every entry is live and different.
                        if (restartScope != null && restartScope.isValid() && restartScope != currentScope && !StringChecks.equalsOrBothNull(restartScope.anchor, currentScope.anchor)) {
                            continue;
                        } else {
                            invalidations.set(i, currentScope);
                            return;
                        }
                    }
                    invalidations.add(currentScope);
                }
            } else {
                this.scope = currentScope;
            }
        }
    }

    public final Object compose(int changed, ActionContext c) {
        c.startGroup(this.key);
        recordScope(c);
        // The bit position passed (0, 1, 2, 3, 6) equals the number of value arguments before the
        // context. The value is 2 when this wrapper changed, else 1, ORed into the caller's mask.
        int startArguments = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 0)
                : NumberUtils.shiftLeftScaled(1, 0)
        ) | changed;
        Object functionBlock = this.block;
        Object res = ((Action2) functionBlock).invoke(c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        // The restart block points back to invoke(Object, Object) with arity 2, so a recomposition
        // repeats this call.
        if (endRestartGroup != null) {
            endRestartGroup.block = new InvokeReference(
                    2,
                    this,
                    ComposableWrapper.class,
                    "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;",
                    8,
                    (byte) 0
            );
        }
        return res;
    }

    @Override
    public final Object invoke(Object arg0, Object changed) {
        ActionContext c = (ActionContext) arg0;
        return compose(((Number) changed).intValue(), c);
    }

    public final Object composeWithValue(Object values1, ActionContext c, int changed) {
        c.startGroup(this.key);
        recordScope(c);
        int startArguments = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 1)
                : NumberUtils.shiftLeftScaled(1, 1)
        ) | changed;
        Object functionBlock = this.block;
        Object res = ((ThreeArgLambda) functionBlock).invoke(values1, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changed mask and arguments so recomposition
            // replays the same call.
            endRestartGroup.block = new RecomposeLambda((byte) 1, changed, this, values1);
        }
        return res;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object changed) {
        ActionContext c = (ActionContext) arg1;
        return composeWithValue(arg0, c, ((Number) changed).intValue());
    }

    public final Object composeWithState(Object values1, Object values2, ActionContext c, int changed) {
        c.startGroup(this.key);
        recordScope(c);
        int startArguments = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 2)
                : NumberUtils.shiftLeftScaled(1, 2)
        ) | changed;
        Object functionBlock = this.block;
        Object res = ((FourArgLambda) functionBlock).invoke(values1, values2, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StateLambda(this, values1, values2, changed);
        }
        return res;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object changed) {
        ActionContext c = (ActionContext) arg2;
        return composeWithState(arg0, arg1, c, ((Number) changed).intValue());
    }

    public final Object composeWithThree(Object values1, Object values2, Object values3, ActionContext c, int changed) {
        c.startGroup(this.key);
        recordScope(c);
        int startArguments = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 3)
                : NumberUtils.shiftLeftScaled(1, 3)
        ) | changed;
        Object functionBlock = this.block;
        Object res = ((FiveArgLambda) functionBlock).invoke(values1, values2, values3, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreeLambda(this, values1, values2, values3, changed);
        }
        return res;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object changed) {
        return composeWithThree(arg0, arg1, arg2, (ActionContext) arg3, ((Number) changed).intValue());
    }

    public final Object composeWithFlags(Object c1, Boolean valid, Object scope, Object context, Object invalidations, ActionContext c, int changed) {
        c.startGroup(this.key);
        recordScope(c);
        int startArguments = changed | (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 6)
                : NumberUtils.shiftLeftScaled(1, 6)
        );
        Object functionBlock = this.block;
        Object res = ((SevenArgLambda) functionBlock).invoke(c1, valid, scope, context, invalidations, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlagsLambda(this, c1, valid, scope, context, invalidations, changed);
        }
        return res;
    }

    @Override
    public final Object invoke(Object c1, Boolean valid, Object scope, Object context, Object invalidations, ActionContext c, Integer changed) {
        return composeWithFlags(c1, valid, scope, context, invalidations, c, changed.intValue());
    }
}
