package unnamed;

/** KProperty: a reference to one delegated property (its name), as a file's delegates keep them. */
public final class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }
}
