package unnamed;

/** rememberComposableLambda as TransactionTypeContent and WebPurchaseComposable spell it. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static ComposableBlock create(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }
}
