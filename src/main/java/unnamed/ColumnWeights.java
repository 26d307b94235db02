package unnamed;

/** ColumnScope and its weight under the names OnboardingContent uses. */
public final class ColumnWeights {
    public static final ColumnScope scope = ColumnScope.INSTANCE;

    private ColumnWeights() {
    }

    /** Modifier.weight(weight) in a column (filling its share). */
    public static UiModifier weight(ua0 scope, float weight) {
        return ColumnScope.INSTANCE.weight(xq2.a, weight, true);
    }
}
