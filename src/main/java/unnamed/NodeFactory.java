package unnamed;

/** ComposeUiNode.Constructor: the factory of layout nodes; instance is ComposeUiNode.Companion. */
public interface NodeFactory extends kotlin.jvm.functions.Function0<LayoutNode> {
    td0 instance = td0.j;
}
