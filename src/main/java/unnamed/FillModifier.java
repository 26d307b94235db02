package unnamed;

/** FillElement (FillElement) under the name some screens use. */
public interface FillModifier extends Modifier {
}
