/*
 * A modifier element for a tap target: enabled, its accessibility label, its role and the click
 * callback, with equality used to decide whether an element changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** clickable(enabled, onClickLabel, role, onClick): taps run onClick while enabled. */
public final class ClickableElement implements Modifier.Element {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Function0<?> onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, Function0<?> onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement that = (ClickableElement) other;
        // onClick is compared by identity, so a newly created lambda makes the elements unequal
        // even if it does the same thing; hashCode uses the identity hash to match.
        return enabled == that.enabled && java.util.Objects.equals(onClickLabel, that.onClickLabel)
                && java.util.Objects.equals(role, that.role) && onClick == that.onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClickLabel, role, System.identityHashCode(onClick));
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + enabled + ")";
    }
}
