package unnamed;

/** The layout-node factory (v62.g0) under the name SharedAccountContent uses. */
public final class NodeConstructors {
    public static final NodeFactory layoutNode = v62.g0;

    private NodeConstructors() {
    }
}
