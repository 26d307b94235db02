/*
 * Hands weight and fill unchanged to WeightedNodeElement's constructor.
 */
package unnamed;

/** LayoutWeightElement. */
public final class LayoutWeightElement extends WeightedNodeElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
