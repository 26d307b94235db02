package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A checkbox, switch or radio button node: its state and what a tap calls. */
public final class TogglePayload {
    public static final int CHECKBOX = 0;
    public static final int SWITCH = 1;
    public static final int RADIO = 2;

    public final int kind;
    public final boolean checked;
    public final boolean enabled;
    /** Called with the new state (checkbox, switch), or null. */
    public final Function1<Object, ?> onCheckedChange;
    /** Called on a tap (radio button), or null. */
    public final Function0<?> onClick;

    @SuppressWarnings("unchecked")
    public TogglePayload(int kind, boolean checked, boolean enabled, Function1<?, ?> onCheckedChange, Function0<?> onClick) {
        this.kind = kind;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = (Function1<Object, ?>) onCheckedChange;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TogglePayload)) {
            return false;
        }
        TogglePayload that = (TogglePayload) other;
        return kind == that.kind && checked == that.checked && enabled == that.enabled
                && onCheckedChange == that.onCheckedChange && onClick == that.onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, checked, enabled);
    }
}
