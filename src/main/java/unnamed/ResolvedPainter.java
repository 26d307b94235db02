package unnamed;

/** The column measure policy (ta0) under the name WebPurchaseComposable uses. */
public interface ResolvedPainter extends LayoutPolicy {
}
