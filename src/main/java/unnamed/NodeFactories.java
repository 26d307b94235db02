package unnamed;

/** The layout-node factory (v62.g0) under the name LambdaDispatcher uses. */
public final class NodeFactories {
    public static final NodeFactory layoutNode = v62.g0;

    private NodeFactories() {
    }
}
