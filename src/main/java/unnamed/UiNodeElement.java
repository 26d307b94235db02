package unnamed;

/** ModifierNodeElement under the member names LambdaPairNode uses (create/update). */
public abstract class UiNodeElement extends NodeElement {
    public abstract UiNode create();

    public abstract void update(UiNode node);

    @Override
    public final Node createNode() {
        return create();
    }

    @Override
    public final void updateNode(Node node) {
        update((UiNode) node);
    }
}
