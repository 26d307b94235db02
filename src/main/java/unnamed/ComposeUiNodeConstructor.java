package unnamed;

/** ComposeUiNode.Constructor: the factory of layout nodes. */
public final class ComposeUiNodeConstructor {
    public static final as0 g0 = LayoutNode::new;

    private ComposeUiNodeConstructor() {
    }
}
