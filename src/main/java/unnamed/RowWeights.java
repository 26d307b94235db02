package unnamed;

/** RowScope under the name PaywallContent uses. */
public final class RowWeights {
    public static final RowScope INSTANCE = RowScope.INSTANCE;

    private RowWeights() {
    }
}
