/*
 * A static helper that chains a BackgroundElement onto a modifier and casts the chained result to
 * ar2.
 */
package unnamed;

/** background(color, shape). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ar2 j(Modifier modifier, long color, Object shape) {
        return (ar2) modifier.then(new BackgroundElement(color, shape));
    }
}
