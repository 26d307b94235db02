package unnamed;

/** Modifier under the name some screens use (see Modifier). */
public interface UiModifier extends Modifier {
}
