package unnamed;

import android.graphics.Insets;

/** Insets read from window insets. */
public final class EdgeInsets extends InsetsValue {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public EdgeInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static EdgeInsets wrap(Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Insets.max: the larger of the two on each edge. */
    public static EdgeInsets combine(InsetsValue a, InsetsValue b) {
        return new EdgeInsets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
