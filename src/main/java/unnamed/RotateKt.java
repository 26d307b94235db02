/*
 * Appends a RotateElement for degrees to the modifier chain through then.
 */
package unnamed;

/** rotate(degrees). */
public final class RotateKt {
    private RotateKt() {
    }

    public static ar2 m(Modifier modifier, float degrees) {
        return (ar2) modifier.then(new RotateElement(degrees));
    }
}
