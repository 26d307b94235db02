package unnamed;

/** Values shared by several composables: the layout-node factory. */
public final class ComposableSingletons {
    public static final ComposerCallbackSet nodeFactory = LayoutNode::new;

    private ComposableSingletons() {
    }
}
