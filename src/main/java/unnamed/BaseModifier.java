package unnamed;

/** The empty modifier (xq2.a) under the name some screens use. */
public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = xq2.a;
    BaseModifier instance = xq2.a;
}
