package unnamed;

/** fillMaxWidth and padding under the names LambdaDispatcher uses. */
public final class Modifiers {
    public static final FillElement fullWidth = SizeKt.a;

    private Modifiers() {
    }

    /** modifier followed by fill. */
    public static UiModifier fill(Modifier modifier, Modifier fill) {
        return (UiModifier) modifier.then(fill);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Padding.paddingAll(modifier, all);
    }
}
