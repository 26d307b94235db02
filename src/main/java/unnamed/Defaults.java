package unnamed;

/** Layout defaults some screens read: alignments of boxes, columns and rows, and a node key. */
public final class Defaults {
    /** Start: a column's horizontal alignment, or a box's top start. */
    public static final BiasAlignment.Horizontal alignment = BiasAlignment.Start;
    public static final BiasAlignment.Horizontal columnAlignment = BiasAlignment.Start;
    public static final Alignment boxAlignment = BiasAlignment.TopStart;
    public static final Alignment startAlignment = BiasAlignment.TopStart;
    public static final Alignment centerAlignment = BiasAlignment.Center;
    public static final Alignment headerAlignment = BiasAlignment.BottomCenter;
    public static final VerticalAlign rowAlignment = BiasAlignment.CenterVertically;
    /** Start, as the column alignment of the entry form (labelStyle) and of its category label (valueStyle). */
    public static final TextShape labelStyle = BiasAlignment.Start;
    public static final TextShape valueStyle = BiasAlignment.Start;
    /** Start, as the category picker's column alignment. */
    public static final TextShape iconSize = BiasAlignment.Start;
    /** The alignments PaywallContent's rows (CenterVertically) and columns (CenterHorizontally) use. */
    public static final BiasAlignment.Vertical rowArrangement = BiasAlignment.CenterVertically;
    public static final BiasAlignment.Horizontal textShape = BiasAlignment.CenterHorizontally;
    public static final BiasAlignment.Horizontal textShapeAlt = BiasAlignment.CenterHorizontally;
    /** The traverse key of the nodes that forward focus events. */
    public static final Object NODE_KEY = new Object() {
        @Override
        public String toString() {
            return "FocusEventNode";
        }
    };

    /** The default density a shape's outline is made in. */
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
