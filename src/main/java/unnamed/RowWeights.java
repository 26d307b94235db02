package unnamed;

/** RowScope under the name PaywallContent uses. */
public final class RowWeights extends RowScope {
    public static final RowWeights INSTANCE = new RowWeights();

    private RowWeights() {
    }
}
