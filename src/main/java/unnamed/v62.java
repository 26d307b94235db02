package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor: the factory of layout nodes. */
public final class v62 {
    public static final Function0<LayoutNode> g0 = LayoutNode::new;

    private v62() {
    }
}
