package unnamed;

/** RowScope: what a row's content may add to its children's modifiers. */
public class RowScope {
    protected RowScope() {
    }

    /** The child takes weight's share of the width left over (all of it when fill). */
    public final UiModifier weight(Modifier modifier, float weight, boolean fill) {
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        return (UiModifier) modifier.then(new WeightedNodeElement(Math.min(weight, Float.MAX_VALUE), fill));
    }

    /** The child aligned vertically on its own. */
    public final UiModifier align(Modifier modifier, VerticalAlignment alignment) {
        return (UiModifier) modifier.then(new VerticalAlignElement(alignment));
    }
}
