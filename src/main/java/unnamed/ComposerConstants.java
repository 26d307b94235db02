package unnamed;

/**
 * The layout-node factory under the names several screens use; as an instance, a node's owner
 * (the host view composing it), attached while that view is.
 */
public class ComposerConstants {
    public static final NodeFactory nodeFactory = v62.g0;
    public static final NodeFactory NodeInit = v62.g0;
    public static final NodeFactory NODE_KEY = v62.g0;

    public final android.view.View host;

    public ComposerConstants(android.view.View host) {
        this.host = host;
    }

    public boolean isAttached() {
        return host.isAttachedToWindow();
    }
}
