/*
 * Forwards to SemanticsModifierKt.b and casts its result to UiModifier, so callers get the
 * semantics element chained after their modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** semantics(mergeDescendants, properties) under the name PaywallContent uses. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return (UiModifier) SemanticsModifierKt.b(modifier, mergeDescendants, properties);
    }
}
