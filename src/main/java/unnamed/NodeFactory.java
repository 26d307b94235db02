package unnamed;

/** ComposeUiNode.Constructor: the factory of layout nodes; instance is ComposeUiNode.Companion. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<LayoutNode> {
    ComposeUiNodeCompanion instance = ComposeUiNodeCompanion.j;
}
