package unnamed;

/**
 * The layout-node factory under the names several screens use; as an instance, a node's owner
 * (the host view composing it), attached while that view is.
 */
public class ComposerConstants {
    public static final NodeFactory nodeFactory = ComposeUiNodeConstructor.g0;
    public static final NodeFactory NodeInit = ComposeUiNodeConstructor.g0;
    public static final NodeFactory NODE_KEY = ComposeUiNodeConstructor.g0;

    public final android.view.View host;

    public ComposerConstants(android.view.View host) {
        this.host = host;
    }

    public boolean isAttached() {
        return host.isAttachedToWindow();
    }

    /** The drawing layer of the owner's content, with the engine that runs its draws. */
    public Layer layer = new Layer(new Engine());

    /** The semantics configuration of the owner's root, null while it has none. */
    public NodeBuilder builder;

    public NodeBuilder getBuilder() {
        return builder;
    }
}
