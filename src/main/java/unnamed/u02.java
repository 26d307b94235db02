package unnamed;

/**
 * Minified holder of Kotlin's intrinsic checks.
 */
public final class u02 {
    private u02() {
    }

    // Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set.
    public static void c0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** The money screens' Formatter for the composition's locale, the same while the locale is. */
    public static Formatter U(ActionContext composer) {
        android.content.Context context = (android.content.Context) composer.consume(ComposeHostView.LocalContext);
        java.util.Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0)
                : java.util.Locale.getDefault();
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a || !((Formatter) remembered).locale.equals(locale)) {
            remembered = new Formatter(locale);
            composer.updateRememberedValue(remembered);
        }
        return (Formatter) remembered;
    }

    /** The empty transactions list's icon. */
    public static ImageVector x() {
        return MaterialIcons.receiptLong();
    }

    /** AnimationVectors.copy: a vector with the same components. */
    public static kk l(kk vector) {
        return new kk(vector.values.clone());
    }
}
