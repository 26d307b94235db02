package unnamed;

/** The empty modifier (xq2.a) under the name some screens use. */
public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = xq2.a;
    EmptyModifier instance = xq2.a;
}
