/*
 * A modifier element that scrolls content by a ScrollState, either vertically or horizontally, and
 * can be switched off with enabled. Two elements are equal only when they hold the very same state
 * object and the same flags.
 */
package unnamed;

/** verticalScroll / horizontalScroll: the content scrolls by state. */
public final class ScrollElement implements Modifier.Element {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean enabled;

    public ScrollElement(ScrollState state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollElement && ((ScrollElement) other).state == state
                && ((ScrollElement) other).vertical == vertical && ((ScrollElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        // Uses the state's identity hash to stay consistent with equals, which compares states
        // with ==.
        return System.identityHashCode(state) * 31 + (vertical ? 1 : 0) * 2 + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return vertical ? "verticalScroll" : "horizontalScroll";
    }
}
