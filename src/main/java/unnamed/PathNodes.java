/*
 * Defines immutable node classes for the commands PathBuilder records. Each class holds only the
 * coordinates its command needs, as public final floats, and passes a constant to the
 * SelectionFlags constructor. Moves, lines and horizontal lines have separate absolute and
 * relative classes, while each of the two curve kinds uses one class with a relative flag. The
 * holder class has a private constructor and is never instantiated.
 */
package unnamed;

/**
 * The nodes of a vector path (PathNode; its base here is SelectionFlags, whose flags are isCurve
 * and isQuad). LineTo is FloatPoint and RelativeVerticalTo its own class; the others are here.
 */
public final class PathNodes {
    private PathNodes() {
    }

    /**
     * A singleton: the private constructor makes INSTANCE the only Close, so close nodes can be
     * compared by identity.
     */
    public static final class Close extends SelectionFlags {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(3);
        }
    }

    public static final class MoveTo extends SelectionFlags {
        public final float x;
        public final float y;

        public MoveTo(float x, float y) {
            // All non-curve nodes pass 3 to SelectionFlags, while CurveTo and ReflectiveCurveTo
            // pass 2.
            super(3);
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeMoveTo extends SelectionFlags {
        public final float dx;
        public final float dy;

        public RelativeMoveTo(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class RelativeLineTo extends SelectionFlags {
        public final float dx;
        public final float dy;

        public RelativeLineTo(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class HorizontalTo extends SelectionFlags {
        public final float x;

        public HorizontalTo(float x) {
            super(3);
            this.x = x;
        }
    }

    public static final class RelativeHorizontalTo extends SelectionFlags {
        public final float dx;

        public RelativeHorizontalTo(float dx) {
            super(3);
            this.dx = dx;
        }
    }

    public static final class VerticalTo extends SelectionFlags {
        public final float y;

        public VerticalTo(float y) {
            super(3);
            this.y = y;
        }
    }

    /** A cubic curve; relative when its points are offsets from the current point. */
    public static final class CurveTo extends SelectionFlags {
        /**
         * When true, all six values are offsets from the current point; when false, they are
         * absolute coordinates.
         */
        public final boolean relative;
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;
        public final float x3;
        public final float y3;

        public CurveTo(boolean relative, float x1, float y1, float x2, float y2, float x3, float y3) {
            super(2);
            this.relative = relative;
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
        }
    }

    /** A cubic curve whose first control point mirrors the previous curve's second. */
    public static final class ReflectiveCurveTo extends SelectionFlags {
        /**
         * Only the second control point and the end point are stored; whoever draws the path must
         * derive the first control point from the previous curve.
         */
        public final boolean relative;
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public ReflectiveCurveTo(boolean relative, float x1, float y1, float x2, float y2) {
            super(2);
            this.relative = relative;
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }
}
