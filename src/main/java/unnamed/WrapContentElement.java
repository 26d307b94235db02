/*
 * A modifier element that records only which axis wraps its content. Equality and hash depend on
 * that flag alone, so two elements for the same axis compare equal.
 */
package unnamed;

/** wrapContentHeight / wrapContentWidth: the content takes its own size on that axis. */
public final class WrapContentElement implements Modifier.Element {
    public final boolean vertical;

    public WrapContentElement(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapContentElement && ((WrapContentElement) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(vertical);
    }

    @Override
    public String toString() {
        return vertical ? "wrapContentHeight" : "wrapContentWidth";
    }
}
