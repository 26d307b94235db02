package unnamed;

/** LayoutWeightNode: the weight of a child of a row or column; fill lets it take the whole share. */
public final class WeightedNode extends Node {
    public float weight;
    public boolean fill;
}
