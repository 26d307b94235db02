/*
 * Passes every argument unchanged to SelectorControls.typeSelector, so the current type, the
 * change callback, both label ints and the composer state arrive there exactly as given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** SelectorControls.typeSelector under the name the category picker uses. */
public final class TypeSelectorWidget {
    private TypeSelectorWidget() {
    }

    public static void show(Object current, Function1<?, ?> onSelect, int expenseLabel, int incomeLabel, Modifier modifier, ActionContext composer,
            int changed) {
        SelectorControls.typeSelector(current, onSelect, expenseLabel, incomeLabel, modifier, composer, changed);
    }
}
