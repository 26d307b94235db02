/*
 * Modifier element holding a toggle's value, enabled flag, role and change callback. Equality
 * compares the callback by reference, and hashing matches that.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** toggleable(value, enabled, role, onValueChange): a tap calls onValueChange with !value. */
public final class ToggleableElement implements Modifier.Element {
    public final boolean value;
    public final boolean enabled;
    public final Object role;
    public final Function1<Object, ?> onValueChange;

    @SuppressWarnings("unchecked")
    public ToggleableElement(boolean value, boolean enabled, Object role, Function1<?, ?> onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = (Function1<Object, ?>) onValueChange;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleableElement)) {
            return false;
        }
        ToggleableElement that = (ToggleableElement) other;
        // A fresh callback instance makes two elements unequal, even when value, enabled and role
        // all match.
        return value == that.value && enabled == that.enabled && java.util.Objects.equals(role, that.role)
                && onValueChange == that.onValueChange;
    }

    @Override
    public int hashCode() {
        // Hashing the callback's identity keeps equal elements, which share one callback object,
        // at the same hash.
        return java.util.Objects.hash(value, enabled, role, System.identityHashCode(onValueChange));
    }

    @Override
    public String toString() {
        // Only the value shows in the text form.
        return "toggleable(" + value + ")";
    }
}
