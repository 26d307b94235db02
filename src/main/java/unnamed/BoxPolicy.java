package unnamed;

/** The box measure policy (sm2) under the name some screens use. */
public interface BoxPolicy extends LayoutPolicy {
}
