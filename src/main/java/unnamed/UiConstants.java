package unnamed;

import kotlin.Unit;

/** The node setters as LambdaDispatcher spells them. */
public class UiConstants extends ComposeNodeFns {
    public static final NodeSetter<LayoutNode, Object, Unit> measurePolicySetter = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> localsSetter = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> keyHashSetter = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> modifierSetter = in2.f;

    UiConstants() {
    }
}
