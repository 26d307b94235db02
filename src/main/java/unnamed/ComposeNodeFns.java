package unnamed;

import kotlin.Unit;

/** The node setters and node factory under their named spellings (the Empty marker's class too). */
public class ComposeNodeFns extends in2 {
    public static final NodeSetter<LayoutNode, Object, Unit> setMeasurePolicy = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> setPolicy = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> setPainter = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> painterSetter = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> SET_POLICY = in2.v;
    public static final NodeSetter<LayoutNode, Object, Unit> setLocals = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> setLocalMap = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> setMeasurer = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> measurerSetter = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> SET_MEASURER = in2.u;
    public static final NodeSetter<LayoutNode, Object, Unit> setCompositeKeyHash = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> setCompositeKey = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> setHash = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> setHashCode = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> valueSetter = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> SET_HASH = in2.w;
    public static final NodeSetter<LayoutNode, Object, Unit> setModifier = in2.f;
    public static final NodeSetter<LayoutNode, Object, Unit> modifierSetter = in2.f;
    public static final NodeSetter<LayoutNode, Object, Unit> SET_MODIFIER = in2.f;
    public static final as0<LayoutNode> nodeFactory = v62.g0;

    ComposeNodeFns() {
    }
}
