/*
 * Node element carrying a weight and a fill flag. createNode copies both into a new WeightedNode,
 * and updateNode copies them into an existing one. Equality and hash code both depend on the same
 * pair of values.
 */
package unnamed;

public class WeightedNodeElement extends NodeElement {
    public final float weight;
    public final boolean fill;

    public WeightedNodeElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final Node createNode() {
        WeightedNode weightedNode = new WeightedNode();
        weightedNode.weight = this.weight;
        weightedNode.fill = this.fill;
        return weightedNode;
    }

    @Override
    public final void updateNode(Node node) {
        WeightedNode weightedNode = (WeightedNode) node;
        weightedNode.weight = this.weight;
        weightedNode.fill = this.fill;
    }

    @Override
    public final int hashCode() {
        // Combined as 31*hash(weight) + hash(fill), so elements with the same weight and fill get
        // the same hash.
        return Boolean.hashCode(this.fill) + (Float.hashCode(this.weight) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        WeightedNodeElement weightedElement = null;
        if (other instanceof WeightedNodeElement) {
            weightedElement = (WeightedNodeElement) other;
        }
        if (weightedElement == null) return false;
        // Weights are compared with primitive ==, and both fields must match for the elements to
        // be equal.
        if (this.weight == weightedElement.weight && this.fill == weightedElement.fill) {
            return true;
        }
        return false;
    }
}
