/*
 * UI element carrying two callbacks: create builds a PairState holding both, and update copies
 * them onto an existing PairState. equals compares the callbacks by identity and hashCode combines
 * their hashes, so the two stay consistent.
 */
package unnamed;

final class LambdaPairNode extends UiNodeElement {
    public final Callback first;
    public final Callback second;

    public LambdaPairNode(Callback first, Callback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LambdaPairNode)) {
            return false;
        }

        LambdaPairNode node = (LambdaPairNode) obj;

        // Reference comparison: distinct callback objects are unequal even if they would behave
        // alike.
        if (this.first != node.first) {
            return false;
        }

        return this.second == node.second;
    }

    @Override
    public UiNode create() {
        PairState state = new PairState();
        state.first = first;
        state.second = second;
        return state;
    }

    @Override
    public void update(UiNode node) {
        // The node must be a PairState, as produced by create, or the cast throws.
        PairState state = (PairState)(node);
        state.first = first;
        state.second = second;
    }

    @Override
    public int hashCode() {
        int firstHash = (first != null ? first.hashCode() : 0) * 31;
        int secondHash = second != null ? second.hashCode() : 0;
        return firstHash + secondHash;
    }
}
