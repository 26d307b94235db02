package unnamed;

/** ColumnScope: what a column's content may add to its children's modifiers. */
public class ColumnScope implements ua0, ColumnReceiver {
    protected ColumnScope() {
    }

    /** The child takes weight's share of the height left over (all of it when fill). */
    public final UiModifier weight(Modifier modifier, float weight, boolean fill) {
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        return (UiModifier) modifier.then(new WeightedNodeElement(Math.min(weight, Float.MAX_VALUE), fill));
    }

    /** The child aligned horizontally on its own. */
    public final UiModifier align(Modifier modifier, HorizontalAlignment alignment) {
        return (UiModifier) modifier.then(new HorizontalAlignElement(alignment));
    }
}
