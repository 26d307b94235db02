/*
 * Stores four side paddings and maps start and end onto left and right by layout direction, so
 * callers that ask for physical edges get the matching logical side. Equality and hash cover all
 * four sides.
 */
package unnamed;

/** PaddingValues(start, top, end, bottom), in dp. */
public class PaddingValues implements h73, ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The same padding on every side. */
    public PaddingValues(float all) {
        this(all, all, all, all);
    }

    @Override
    public float calculateLeftPadding(Direction direction) {
        // In Ltr the left edge is start, and in any other direction it is end: PaddingValues(2, 0,
        // 6, 0) gives left 2 in Ltr and 6 in Rtl.
        return direction == Direction.Ltr ? start : end;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateRightPadding(Direction direction) {
        // Mirrors calculateLeftPadding: the same values give right 6 in Ltr and 2 in Rtl.
        return direction == Direction.Ltr ? end : start;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        // The check uses instanceof, not the exact class, so an instance of a subclass with the
        // same four sides counts as equal.
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues that = (PaddingValues) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
    }
}
