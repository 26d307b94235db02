package unnamed;

/** ComposeUiNode.Constructor: the factory of layout nodes. */
public final class v62 {
    public static final as0 g0 = LayoutNode::new;

    private v62() {
    }
}
