package unnamed;

/** clip(shape) under the name some screens use. */
public final class ClipModifier {
    private ClipModifier() {
    }

    public static UiModifier clip(Modifier modifier, Object shape) {
        return (UiModifier) modifier.then(new ClipElement(shape));
    }

    /** The clip a shape gives in the density's units: the shape itself, as the clip element keeps it. */
    public static Object clipTo(Object shape, Object density) {
        return new ClipElement(shape);
    }
}
