/*
 * Builds the clickable modifier by appending a ClickableElement to a chain.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** clickable. */
public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults (bit 0: enabled). */
    public static ar2 r(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<?> onClick,
            int defaults) {
        // Bit 0 of defaults means the default enabled value is used, so defaults = 1 with enabled
        // = false still gives an enabled element.
        return (ar2) modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, onClickLabel, role, onClick));
    }
}
