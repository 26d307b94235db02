package unnamed;

/** ColumnScope and its weight under the names OnboardingContent uses. */
public final class ColumnWeights extends ColumnScope {
    public static final ColumnWeights scope = new ColumnWeights();

    private ColumnWeights() {
    }

    /** Modifier.weight(weight) in scope's column (filling its share). */
    public static UiModifier weight(ColumnScope scope, float weight) {
        return scope.weight(xq2.a, weight, true);
    }
}
