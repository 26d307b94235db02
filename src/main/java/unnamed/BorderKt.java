/*
 * Appends a BorderElement of width, color and shape to the modifier and returns the chain cast to
 * ar2.
 */
package unnamed;

/** border(width, color, shape). */
public final class BorderKt {
    private BorderKt() {
    }

    public static ar2 r(Modifier modifier, float width, long color, Object shape) {
        return (ar2) modifier.then(new BorderElement(width, color, shape));
    }
}
