/*
 * Wraps any value, null included, as a key whose equality and hash code follow the wrapped value,
 * so keys made from equal values find the same map entry.
 */
package unnamed;

/** The key a node files its entries under. */
public final class NodeKey {
    public final Object value;

    public NodeKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeKey && java.util.Objects.equals(((NodeKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
