/*
 * Holds four side paddings and an rtl flag as an immutable modifier element with value equality,
 * so elements built from the same numbers compare equal and hash alike.
 */
package unnamed;

/** Padding in dp on each side (start and end follow the layout direction when rtlAware). */
public final class PaddingElement implements Modifier.Element {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        // Any negative side throws before a field is set, so no instance ever holds a negative
        // side; zero is allowed.
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement that = (PaddingElement) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom
                && rtlAware == that.rtlAware;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with multiplier 31, over the same fields
        // equals compares.
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom)) * 31 + Boolean.hashCode(rtlAware);
    }

    @Override
    public String toString() {
        // rtlAware is left out of the text, so two elements that differ only in that flag print
        // the same.
        return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
