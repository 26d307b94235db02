package unnamed;

/** The layout-node factory (ComposeUiNodeConstructor.g0) under the name WebPurchaseComposable uses. */
public final class ReusableStart {
    public static final NodeFactory FACTORY = ComposeUiNodeConstructor.g0;

    private ReusableStart() {
    }
}
