package unnamed;

import kotlin.jvm.functions.Function0;

/** clickable under its minified name. */
public final class t02 {
    private t02() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults (bit 0: enabled). */
    public static ar2 r(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<?> onClick,
            int defaults) {
        return (ar2) modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, onClickLabel, role, onClick));
    }
}
