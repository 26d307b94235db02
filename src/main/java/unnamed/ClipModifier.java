package unnamed;

/** clip(shape) under the name some screens use. */
public final class ClipModifier {
    private ClipModifier() {
    }

    public static UiModifier clip(Modifier modifier, Object shape) {
        return (UiModifier) modifier.then(new ClipElement(shape));
    }
}
