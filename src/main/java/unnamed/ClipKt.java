/*
 * Appends a ClipElement for shape to the modifier chain.
 */
package unnamed;

/** clip(shape). */
public final class ClipKt {
    private ClipKt() {
    }

    public static ar2 T(Modifier modifier, Object shape) {
        return (ar2) modifier.then(new ClipElement(shape));
    }
}
