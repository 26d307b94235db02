package unnamed;

import kotlin.Unit;

/**
 * The class of Composer's Empty marker (zd0.a), merged with the node setters: v sets the measure
 * policy, u the composition locals, w the compound key hash and f the modifier of a LayoutNode.
 */
public class in2 {
    public static final ad0 v = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final ad0 u = (node, value) -> {
        node.localMap = value;
        return Unit.INSTANCE;
    };
    public static final ad0 w = (node, value) -> {
        node.compositeKeyHash = ((Number) value).intValue();
        return Unit.INSTANCE;
    };
    public static final ad0 f = (node, value) -> {
        node.modifier = value;
        return Unit.INSTANCE;
    };

    in2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
