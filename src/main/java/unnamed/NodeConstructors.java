package unnamed;

/** The layout-node factory (ComposeUiNodeConstructor.g0) under the name SharedAccountContent uses. */
public final class NodeConstructors {
    public static final NodeFactory layoutNode = ComposeUiNodeConstructor.g0;

    private NodeConstructors() {
    }
}
