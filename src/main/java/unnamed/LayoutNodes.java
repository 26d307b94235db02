package unnamed;

/** The layout-node factory under the names ContentRenderer and TransactionEditComposable use. */
public final class LayoutNodes {
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNode::new;
    public static final LayoutNodeFactory factory = CONSTRUCTOR;

    private LayoutNodes() {
    }
}
