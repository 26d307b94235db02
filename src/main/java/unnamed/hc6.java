package unnamed;

/** background(color, shape) under its minified name. */
public final class hc6 {
    private hc6() {
    }

    public static ar2 j(Modifier modifier, long color, Object shape) {
        return (ar2) modifier.then(new BackgroundElement(color, shape));
    }
}
