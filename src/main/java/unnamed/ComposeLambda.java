package unnamed;

import kotlin.Unit;

/** The node setters as SharedAccountContent spells them. */
public final class ComposeLambda {
    public static final NodeSetter<LayoutNode, Object, Unit> setMeasurePolicy = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> setLocals = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> setCompositeHash = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> setModifier = in2.f;

    private ComposeLambda() {
    }
}
