/*
 * Holds two semantics flags and a block: l0 returns isClearingSemantics, n0 returns
 * mergeDescendants, and h0 runs the block on the receiver passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** CoreSemanticsModifierNode: applies its block to the semantics receiver. */
public final class LambdaNode extends Node implements w24 {
    /**
     * These fields are public and mutable, so an existing node can take new flags and a new block
     * in place.
     */
    public boolean mergeDescendants;
    public boolean isClearingSemantics;
    public Function1 block;

    public LambdaNode(boolean mergeDescendants, boolean isClearingSemantics, Function1 block) {
        this.mergeDescendants = mergeDescendants;
        this.isClearingSemantics = isClearingSemantics;
        this.block = block;
    }

    @Override
    public boolean l0() {
        return isClearingSemantics;
    }

    @Override
    public boolean n0() {
        return mergeDescendants;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void h0(SemanticsPropertyReceiver receiver) {
        block.invoke(receiver);
    }
}
