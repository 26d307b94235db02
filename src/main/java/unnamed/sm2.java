package unnamed;

/**
 * BoxMeasurePolicy: children stacked on each other, each at alignment unless its modifier aligns
 * it; propagateMinConstraints hands the box's minimum size down to the children.
 */
public final class sm2 implements BoxMeasurePolicy, BoxPolicy, StackMeasurePolicy {
    public final py alignment;
    public final boolean propagateMinConstraints;

    public sm2(py alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sm2 && ((sm2) other).alignment.equals(alignment)
                && ((sm2) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(" + alignment + ", " + propagateMinConstraints + ")";
    }
}
