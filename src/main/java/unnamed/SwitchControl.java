/*
 * Passes every argument unchanged, in the same order, to sf.b; the private constructor leaves it a
 * holder of that one static call.
 */
package unnamed;

/** DropdownMenuItem under the name TransactionTypeContent uses (see sf.b). */
public final class SwitchControl {
    private SwitchControl() {
    }

    public static void show(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, ActionContext composer, int changed, int defaults) {
        sf.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
