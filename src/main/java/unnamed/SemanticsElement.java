/*
 * A modifier element that attaches semantics properties set by a block. createNode makes a node
 * holding mergeDescendants and the block. updateNode copies both onto an existing node. create
 * runs the block on a fresh builder to produce the configuration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** semantics(mergeDescendants, block): adds the properties block sets (contentDescription, testTag...). */
public final class SemanticsElement extends NodeElement implements SemanticsModifier {
    public final boolean mergeDescendants;
    public final Function1 block;

    public SemanticsElement(boolean mergeDescendants, Function1 block) {
        this.mergeDescendants = mergeDescendants;
        this.block = block;
    }

    @Override
    public Node createNode() {
        return new LambdaNode(mergeDescendants, false, block);
    }

    @Override
    public void updateNode(Node node) {
        LambdaNode semantics = (LambdaNode) node;
        semantics.mergeDescendants = mergeDescendants;
        semantics.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public NodeBuilder create() {
        NodeBuilder builder = new NodeBuilder();
        // mergeDescendants is written into the builder before the block runs, and the block then
        // adds its properties.
        builder.active = mergeDescendants;
        block.invoke(builder);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The block is compared by identity, so a new lambda instance counts as a different
        // element even if its code is the same.
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                && ((SemanticsElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + Boolean.hashCode(mergeDescendants);
    }
}
