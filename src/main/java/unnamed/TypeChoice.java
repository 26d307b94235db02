package unnamed;

/** A choice of expense or income. */
public class TypeChoice {
    public final CategoryType type;

    public TypeChoice(CategoryType type) {
        this.type = type;
    }
}
