package unnamed;

/** clip(shape) under the name some screens use. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static UiModifier clip(Modifier modifier, Object shape) {
        return (UiModifier) modifier.then(new ClipElement(shape));
    }
}
