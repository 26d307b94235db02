/*
 * Chains a new SemanticsElement after the given modifier, so it follows everything already in the
 * chain, and casts the result to ar2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** semantics(mergeDescendants, properties). */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static ar2 b(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return (ar2) modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
