package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The node setters as LambdaDispatcher spells them. */
public class UiConstants extends ComposeNodeFns {
    public static final Function2<LayoutNode, Object, Unit> measurePolicySetter = in2.v;
    public static final Function2<LayoutNode, Object, Unit> localsSetter = in2.u;
    public static final Function2<LayoutNode, Object, Unit> keyHashSetter = in2.w;
    public static final Function2<LayoutNode, Object, Unit> modifierSetter = in2.f;

    UiConstants() {
    }
}
