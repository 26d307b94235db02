package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The node setters as SharedAccountContent spells them. */
public final class ComposeLambda {
    public static final Function2<LayoutNode, Object, Unit> setMeasurePolicy = in2.v;
    public static final Function2<LayoutNode, Object, Unit> setLocals = in2.u;
    public static final Function2<LayoutNode, Object, Unit> setCompositeHash = in2.w;
    public static final Function2<LayoutNode, Object, Unit> setModifier = in2.f;

    private ComposeLambda() {
    }
}
