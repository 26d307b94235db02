package unnamed;

/** A reference to one delegated semantics property (its name), as the property setters keep them. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
