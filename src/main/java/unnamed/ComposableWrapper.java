/*
 * Wraps a stored function block so that each call runs inside a composer group. An invoke overload
 * unboxes and reorders its arguments, then a compose method does the work. It opens a group keyed
 * by key, records the current restart scope, ORs this wrapper's own changed bit into the caller's
 * flags and runs the block. When endRestartGroup returns a scope, it sets a restart block on that
 * scope. Arguments always arrive as the value arguments, then the composer, then the changed
 * flags. The scope and invalidations fields carry state from one call to the next.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The invoke overloads only convert and reorder arguments; the group, scope and restart steps live
 * in the compose methods and composeValues, so a change to that sequence has to be made in each of
 * them.
 */
public class ComposableWrapper implements Action2, ThreeArgLambda,
        FourArgLambda, FiveArgLambda, SixArgLambda, EightArgLambda, SevenArgLambda, NineArgLambda,
        TenArgLambda, ElevenArgLambda, TwelveArgLambda, ThirteenArgLambda,
        FourteenArgLambda, FifteenArgLambda, SixteenArgLambda, SeventeenArgLambda,
        EighteenArgLambda, NineteenArgLambda, TwentyArgLambda {

    /**
     * Passed to startGroup on every call, so every run of this wrapper opens a group with the same
     * key.
     */
    public final int key;
    /**
     * When false, recordScope returns at once and neither scope nor invalidations is ever written.
     */
    public final boolean isTracking;
    /**
     * Read afresh on each call and cast to the function type for that arity, so a replaced block
     * takes effect on the next call, and a block of the wrong type makes the cast throw
     * ClassCastException.
     */
    public Object block;

    /**
     * Last scope kept by recordScope; replaced when the old one is null, no longer valid, the same
     * scope, or has an equal anchor.
     */
    public RestartScope scope;
    /**
     * Created on the first mismatch and holding scopes that did not replace scope; entries are
     * overwritten in place where possible, so the list does not grow on every call.
     */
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
        // With no current scope nothing is recorded and no flag is set.
        if (currentScope != null) {
            // The lowest flag bit of the current scope is set on every recording, whichever branch
            // below then keeps it.
            currentScope.flags |= 1;
            RestartScope oldScope = this.scope;
            // A valid old scope is kept unless the current one is a different scope with a
            // different anchor; in that case the current scope goes into invalidations and scope
            // stays unchanged.
            if (oldScope != null && oldScope.isValid()) {
                // If the scope changed, track invalidations separately
                if (oldScope == currentScope || StringChecks.equalsOrBothNull(oldScope.anchor, currentScope.anchor)) {
                    this.scope = currentScope;
                } else {
                    ArrayList<RestartScope> invalidations = this.invalidations;
                    // First mismatch: the list is created holding the current scope as its only
                    // entry.
                    if (invalidations == null) {
                        ArrayList arrayList = new ArrayList();
                        this.invalidations = arrayList;
                        arrayList.add(currentScope);
                        return;
                    }
                    int size = invalidations.size();
                    // Overwrite the first entry that is null, no longer valid, the current scope
                    // itself, or has an equal anchor, and only append when every entry is a valid
                    // scope with another anchor. With entries A (valid, other anchor) and B
                    // (invalid) and current scope C, B's slot becomes C and the list stays at two
                    // entries.
                    for (int i = 0; i < size; i++) {
                        RestartScope restartScope = invalidations.get(i);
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
                // No valid old scope, so the current one simply takes its place.
                this.scope = currentScope;
            }
        }
    }

    public final Object compose(int changed, ActionContext c) {
        // Opens the group that endRestartGroup closes below; every compose method keeps the order
        // startGroup, recordScope, changed check, block, endRestartGroup.
        c.startGroup(this.key);
        recordScope(c);
        // The bit position passed (0, 1, 2, 3, 5) equals the number of value arguments before the
        // context. The value is 2 when this wrapper changed, else 1, ORed into the caller's mask.
        int startArguments = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 0)
                : NumberUtils.shiftLeftScaled(1, 0)
        ) | changed;
        Object functionBlock = this.block;
        // The block receives the composer and the combined flags, not the caller's raw changed
        // value.
        Object res = ((kotlin.jvm.functions.Function2) functionBlock).invoke(c, startArguments);
        // A null result means no restart scope was produced, so no restart block is set.
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is a reference to this wrapper's two-argument invoke, so a restart
            // re-enters compose through the normal path.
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
        // The composer arrives first and the flags as a boxed Number; an argument of another type
        // fails the cast.
        ActionContext c = (ActionContext) arg0;
        return compose(((Number) changed).intValue(), c);
    }

    /**
     * Same sequence as compose with one value argument placed before the composer, so this
     * wrapper's bit goes one position higher.
     */
    public final Object composeWithValue(Object values1, ActionContext c, int changed) {
        c.startGroup(this.key);
        recordScope(c);
        int startArguments = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 1)
                : NumberUtils.shiftLeftScaled(1, 1)
        ) | changed;
        Object functionBlock = this.block;
        // The block gets the arguments in the order value, composer, flags, matching Function3.
        Object res = ((kotlin.jvm.functions.Function3) functionBlock).invoke(values1, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the value and the caller's original changed flags, not
            // startArguments.
            endRestartGroup.block = new RecomposeLambda((byte) 1, changed, this, values1);
        }
        return res;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object changed) {
        // The value is the first argument and the composer the second, following the
        // values-then-composer order.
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
        Object res = ((kotlin.jvm.functions.Function4) functionBlock).invoke(values1, values2, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // StateRestartLambda captures both values and the caller's original flags.
            endRestartGroup.block = new StateRestartLambda(this, values1, values2, changed);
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
        Object res = ((kotlin.jvm.functions.Function5) functionBlock).invoke(values1, values2, values3, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // ThreeLambda captures the three values and the caller's original flags.
            endRestartGroup.block = new ThreeLambda(this, values1, values2, values3, changed);
        }
        return res;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object changed) {
        return composeWithThree(arg0, arg1, arg2, (ActionContext) arg3, ((Number) changed).intValue());
    }

    /**
     * Five value arguments; unlike the other arities the block is cast to SevenArgLambda rather
     * than a Kotlin function type, and valid is typed as Boolean.
     */
    public final Object composeWithFlags(Object c1, Boolean valid, Object scope, Object context, Object invalidations, ActionContext c, int changed) {
        c.startGroup(this.key);
        recordScope(c);
        // The flags are ORed in the other order here, which gives the same value.
        int startArguments = changed | (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, 5)
                : NumberUtils.shiftLeftScaled(1, 5)
        );
        Object functionBlock = this.block;
        Object res = ((SevenArgLambda) functionBlock).invoke(c1, valid, scope, context, invalidations, c, startArguments);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // FlagsLambda captures all five values and the caller's original flags.
            endRestartGroup.block = new FlagsLambda(this, c1, valid, scope, context, invalidations, changed);
        }
        return res;
    }

    @Override
    public final Object invoke(Object c1, Boolean valid, Object scope, Object context, Object invalidations, ActionContext c, Integer changed) {
        // changed is an Integer here, so a null value fails in intValue with NullPointerException.
        return composeWithFlags(c1, valid, scope, context, invalidations, c, changed.intValue());
    }

    // The arities with 4 and 6 to 18 value arguments (before the composer and the changed flags)
    // run through composeValues, composed like the ones above.
    final Object composeValues(Object[] args) {
        // values counts the value arguments: for a six-element array values is 4, the composer
        // sits at index 4 and the flags at index 5.
        int values = args.length - 2;
        ActionContext c = (ActionContext) args[values];
        int changed = ((Number) args[values + 1]).intValue();
        c.startGroup(this.key);
        recordScope(c);
        // Cloning means only the copy carries the combined flags, and args keeps the caller's
        // original flags for the restart block.
        Object[] call = args.clone();
        call[values + 1] = (c.changed(this)
                ? NumberUtils.shiftLeftScaled(2, values)
                : NumberUtils.shiftLeftScaled(1, values)
        ) | changed;
        Object res = invokeBlock(call);
        RestartScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda ignores its second argument and rebuilds from the original args,
            // putting the new composer nc at index values.
            endRestartGroup.block = (Action2) (nc, ignored) -> {
                Object[] again = args.clone();
                again[values] = nc;
                // The lowest flag bit is always set on a restart, on top of whatever
                // ChangedFlags.update returns for the original flags.
                again[values + 1] = ChangedFlags.update(changed) | 1;
                // Re-entering composeValues opens a fresh group and installs a new restart block
                // for the next restart.
                return composeValues(again);
            };
        }
        return res;
    }

    /**
     * Picks the Kotlin function type from the total array length, which counts the composer and
     * flags as well: length 6 means 4 values and Function6, length 20 means 18 values and
     * Function20.
     */
    private Object invokeBlock(Object[] a) {
        Object b = this.block;
        // Length 7, the five-value arity, is served by composeWithFlags and has no case here;
        // lengths under 6 or over 20 throw IllegalArgumentException.
        switch (a.length) {
            case 6:
                return ((kotlin.jvm.functions.Function6) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
            case 8:
                return ((kotlin.jvm.functions.Function8) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
            case 9:
                return ((kotlin.jvm.functions.Function9) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8]);
            case 10:
                return ((kotlin.jvm.functions.Function10) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9]);
            case 11:
                return ((kotlin.jvm.functions.Function11) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10]);
            case 12:
                return ((kotlin.jvm.functions.Function12) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11]);
            case 13:
                return ((kotlin.jvm.functions.Function13) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12]);
            case 14:
                return ((kotlin.jvm.functions.Function14) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13]);
            case 15:
                return ((kotlin.jvm.functions.Function15) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14]);
            case 16:
                return ((kotlin.jvm.functions.Function16) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15]);
            case 17:
                return ((kotlin.jvm.functions.Function17) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15], a[16]);
            case 18:
                return ((kotlin.jvm.functions.Function18) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15], a[16], a[17]);
            case 19:
                return ((kotlin.jvm.functions.Function19) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18]);
            case 20:
                return ((kotlin.jvm.functions.Function20) b).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19]);
            default:
                throw new IllegalArgumentException("No composable lambda of arity " + a.length);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        // Each remaining overload only packs its arguments into an array in the order values,
        // composer, flags.
        return composeValues(new Object[]{p1, p2, p3, p4, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object c, Object changed) {
        return composeValues(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed});
    }
}
