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

    /** SegmentedButton's icon slot as TransactionTypeContent passes it: no icon. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> defaultContent = (c, changed) -> kotlin.Unit.INSTANCE;
}
