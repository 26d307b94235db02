package unnamed;

/** The empty modifier (xq2.a) under the name some screens use. */
public interface ModifierRoot extends Modifier {
    ModifierRoot INSTANCE = xq2.a;
    ModifierRoot instance = xq2.a;
}
