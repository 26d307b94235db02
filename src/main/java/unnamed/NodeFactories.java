package unnamed;

/** The layout-node factory (ComposeUiNodeConstructor.g0) under the name LambdaDispatcher uses. */
public final class NodeFactories {
    public static final NodeFactory layoutNode = ComposeUiNodeConstructor.g0;

    private NodeFactories() {
    }
}
