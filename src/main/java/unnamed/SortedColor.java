package unnamed;

/** A colour in a sorted list, with its place in the original order. */
public final class SortedColor {
    public final ColorEntry color;
    public final int order;

    public SortedColor(ColorEntry color, int order) {
        this.color = color;
        this.order = order;
    }
}
