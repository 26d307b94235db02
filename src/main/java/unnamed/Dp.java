package unnamed;

/** Modifier.Companion under the name ComposableLambdaWrapper uses (Dp.EMPTY). */
public interface Dp extends Modifier {
    xq2 EMPTY = xq2.a;
}
