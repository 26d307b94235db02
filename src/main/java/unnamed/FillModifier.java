package unnamed;

/** FillElement (gb1) under the name some screens use. */
public interface FillModifier extends Modifier {
}
