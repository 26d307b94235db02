package unnamed;

/** background(color, shape) under the names WebPurchaseComposable and ScreenLambda use. */
public final class Background {
    private Background() {
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return (UiModifier) modifier.then(new BackgroundElement(color, shape));
    }

    public static UiModifier fill(Modifier modifier, long color, Object shape) {
        return background(modifier, color, shape);
    }

    /** The shared budget row's icon. */
    public static VectorIcon sharedBudgetIcon() {
        return MaterialIcons.people();
    }
}
