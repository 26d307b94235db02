package unnamed;

/** The node setters as SharedAccountContent spells them. */
public final class ComposeLambda {
    public static final ad0 setMeasurePolicy = in2.v;
    public static final ad0 setLocals = in2.u;
    public static final ad0 setCompositeHash = in2.w;
    public static final ad0 setModifier = in2.f;

    private ComposeLambda() {
    }
}
