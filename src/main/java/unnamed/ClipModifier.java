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

    /** onGloballyPositioned(callback) under the names ComposeSwitchLambda and ScreenLambda use. */
    @SuppressWarnings("unchecked")
    public static UiModifier withCallback(Modifier modifier, Object callback) {
        return (UiModifier) modifier.then(new OnPlacedElement((kotlin.jvm.functions.Function1<Object, Object>) callback));
    }

    @SuppressWarnings("unchecked")
    public static UiModifier onLayout(Modifier modifier, Object callback) {
        return (UiModifier) modifier.then(new OnPlacedElement((kotlin.jvm.functions.Function1<Object, Object>) callback));
    }

    /** The settings' language row icon. */
    public static VectorIcon languageIcon() {
        return MaterialIcons.language();
    }

    /** The web purchase row's icon. */
    public static VectorIcon emptyImage() {
        return MaterialIcons.build("Outlined.Language");
    }
}
