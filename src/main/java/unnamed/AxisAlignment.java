package unnamed;

/**
 * Places a span of size inside a space along one axis by a bias in [-1, 1] (Compose's
 * BiasAlignment): -1 start, 0 centre, 1 end.
 */
public final class AxisAlignment {
    public final float weight;

    public AxisAlignment(float weight) {
        this.weight = weight;
    }

    /** Offset of a span of size inside space. */
    public final int arrange(int size, int space) {
        float center = (space - size) / 2.0F;
        return Math.round(center * (1.0F + this.weight));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AxisAlignment && Float.compare(this.weight, ((AxisAlignment) other).weight) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.weight);
    }

    @Override
    public final String toString() {
        return "AxisAlignment(weight=" + this.weight + ")";
    }
}
