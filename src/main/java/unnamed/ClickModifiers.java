package unnamed;

import kotlin.jvm.functions.Function0;

/** clickable under the name some screens use. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults (bit 0: enabled). */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            Function0<?> onClick, int defaults) {
        return (UiModifier) ClickableKt.r(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
