package unnamed;

/** LayoutWeightElement under its minified name. */
public final class k72 extends WeightedNodeElement {
    public k72(float weight, boolean fill) {
        super(weight, fill);
    }
}
