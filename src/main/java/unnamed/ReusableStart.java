package unnamed;

/** The layout-node factory (v62.g0) under the name WebPurchaseComposable uses. */
public final class ReusableStart {
    public static final NodeFactory FACTORY = v62.g0;

    private ReusableStart() {
    }
}
