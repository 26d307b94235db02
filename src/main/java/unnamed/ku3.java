package unnamed;

/** clip(shape) under its minified name. */
public final class ku3 {
    private ku3() {
    }

    public static ar2 T(Modifier modifier, Object shape) {
        return (ar2) modifier.then(new ClipElement(shape));
    }
}
