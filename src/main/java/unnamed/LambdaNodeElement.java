/*
 * Node element for a semantics block. createNode wraps the block in a LambdaNode, updateNode puts
 * the current block into an existing node, and create runs the block against a fresh NodeBuilder.
 */
package unnamed;

public final class LambdaNodeElement extends NodeElement implements SemanticsModifier {
    public final Callback2 block;

    public LambdaNodeElement(Callback2 block) {
        this.block = block;
    }

    @Override
    public final Node createNode() {
        return new LambdaNode(false, true, this.block);
    }

    @Override
    public final void updateNode(Node node) {
        ((LambdaNode) node).block = this.block;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LambdaNodeElement)) return false;
        LambdaNodeElement that = (LambdaNodeElement) other;
        // Blocks are compared by identity, which matches hashCode using the block's own hash.
        return this.block == that.block;
    }

    @Override
    public final NodeBuilder create() {
        NodeBuilder builder = new NodeBuilder();
        // The builder starts with the same false/true pair that createNode passes to LambdaNode,
        // and the block may then change these values.
        builder.active = false;
        builder.visible = true;
        this.block.invoke(builder);
        return builder;
    }
}
