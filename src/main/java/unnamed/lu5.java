package unnamed;

/** border(width, color, shape) under its minified name. */
public final class lu5 {
    private lu5() {
    }

    public static ar2 r(Modifier modifier, float width, long color, Object shape) {
        return (ar2) modifier.then(new BorderElement(width, color, shape));
    }
}
