package unnamed;

/** Modifier.Companion under the name ComposableLambdaWrapper uses (Dp.EMPTY, Dp.a). */
public interface Dp extends Modifier {
    xq2 EMPTY = xq2.a;
    /** The same companion as TransactionTypeContent spells it. */
    xq2 a = xq2.a;
}
