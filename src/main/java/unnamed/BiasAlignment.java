/*
 * A two-axis alignment held as a pair of biases, with the nine corner and centre constants plus
 * one-axis Horizontal and Vertical variants. align turns a bias into a pixel offset, and each
 * class compares and hashes by its bias values.
 */
package unnamed;

/**
 * An alignment by bias: -1 is the start (or top), 0 the centre, 1 the end (or bottom). Horizontal
 * and Vertical align on one axis.
 */
public final class BiasAlignment implements Alignment {
    /**
     * The constructor takes the horizontal bias first, then the vertical, so TopEnd is (1, -1):
     * the end edge at the top.
     */
    public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment Center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0f, 1f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1f, 1f);
    /**
     * These one-axis constants carry a single bias, for layouts that align along only one
     * direction.
     */
    public static final Vertical Top = new Vertical(-1f);
    public static final Vertical CenterVertically = new Vertical(0f);
    public static final Vertical Bottom = new Vertical(1f);
    public static final Horizontal Start = new Horizontal(-1f);
    public static final Horizontal CenterHorizontally = new Horizontal(0f);
    public static final Horizontal End = new Horizontal(1f);

    /**
     * Values outside [-1, 1] are not clamped, so bias 2 places the item beyond the far edge of the
     * space.
     */
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset of an item of size in space along one axis for bias (rounded, as Compose does). */
    public static int align(float bias, int size, int space) {
        // Example: for size 40 and space 100, bias 0 gives 60/2 * 1 = 30, bias 1 gives 60 and bias
        // -1 gives 0. Halves round up, so size 41 at bias 0 gives 29.5, which becomes 30. A size
        // larger than space gives a negative offset.
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && ((BiasAlignment) other).horizontalBias == horizontalBias
                && ((BiasAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        // Both Float hashes are combined with the multiplier 31, horizontal first, so swapping the
        // two biases usually changes the hash.
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }

    /** A horizontal alignment; where a box expects both axes it keeps its children at the top. */
    public static final class Horizontal implements HorizontalAlign, Alignment, TextShape {
        public final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Horizontal && ((Horizontal) other).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Horizontal(bias=" + bias + ")";
        }
    }

    /**
     * Holds only a vertical bias, where -1 is the top, 0 the centre and 1 the bottom, as Top,
     * CenterVertically and Bottom use it.
     */
    public static final class Vertical implements VerticalAlign {
        public final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Vertical && ((Vertical) other).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Vertical(bias=" + bias + ")";
        }
    }
}
