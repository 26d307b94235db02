/*
 * Node contract: i defaults true, l0 and n0 default false; implementers supply h0 for semantics.
 */
package unnamed;

public interface w24 extends DelegatableNode {
    default boolean i() {
        return true;
    }

    default boolean l0() {
        return false;
    }

    default boolean n0() {
        return false;
    }

    void h0(SemanticsPropertyReceiver receiver);
}
