package unnamed;

/** LayoutWeightElement under the name the starting balance screen builds it by. */
public final class WeightSpec extends WeightedNodeElement {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
