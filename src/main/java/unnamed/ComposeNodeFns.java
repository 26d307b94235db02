package unnamed;

/** The node setters and node factory under their named spellings (the Empty marker's class too). */
public class ComposeNodeFns extends in2 {
    /** ErrorReporter's sink when analytics is unavailable (AppProvider): drops every event. */
    public static final AnalyticsSink NoOp = new AnalyticsSinkAdapter(null, (byte) 0);
    public static final ad0 setMeasurePolicy = in2.v;
    public static final ad0 setPolicy = in2.v;
    public static final ad0 setPainter = in2.v;
    public static final ad0 painterSetter = in2.v;
    public static final ad0 SET_POLICY = in2.v;
    public static final ad0 setLocals = in2.u;
    public static final ad0 setLocalMap = in2.u;
    public static final ad0 setMeasurer = in2.u;
    public static final ad0 measurerSetter = in2.u;
    public static final ad0 SET_MEASURER = in2.u;
    public static final ad0 setCompositeKeyHash = in2.w;
    public static final ad0 setCompositeKey = in2.w;
    public static final ad0 setHash = in2.w;
    public static final ad0 setHashCode = in2.w;
    public static final ad0 valueSetter = in2.w;
    public static final ad0 SET_HASH = in2.w;
    public static final ad0 setModifier = in2.f;
    public static final ad0 modifierSetter = in2.f;
    public static final ad0 SET_MODIFIER = in2.f;
    public static final NodeFactory nodeFactory = ComposeUiNodeConstructor.g0;
    /** BoxScopeInstance: what a box's content may add to its children's modifiers. */
    public static final SharedSlots boxScope = new SharedSlots();
    public static final SharedSlots scope = boxScope;

    ComposeNodeFns() {
    }

    /** BoxScope.align: the child sits at alignment in its box. */
    public final UiModifier align(Modifier modifier, py alignment) {
        return (UiModifier) modifier.then(new BoxChildDataElement(alignment));
    }

    /** BoxScope.matchParentSize: the child takes the box's size once the others set it. */
    public final UiModifier matchParentSize(Modifier modifier) {
        return (UiModifier) modifier.then(new BoxChildDataElement(BiasAlignment.Center, true));
    }
}
