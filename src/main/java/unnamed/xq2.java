/*
 * Acts as the neutral modifier: one shared instance a holds no elements, so folds, any and all see
 * an empty chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier.Companion: the empty modifier every chain starts from (a). EmptyModifier, BaseModifier
 * and ModifierRoot are its other spellings.
 */
public class xq2 implements ar2, UiModifier, EmptyModifier, BaseModifier, ModifierRoot, FillModifier, Dp {
    public static final xq2 a = new xq2();

    xq2() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // With no elements the operation is never called and initial comes back unchanged; foldOut
        // does the same.
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        // All of zero elements holds, so this is true while any is false.
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // Prepending the empty modifier changes nothing: a.then(m) is m, and a null other leaves
        // a.
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
