package unnamed;

/** A group whose entry's name breaks ordering ties. */
public final class NamedGroup {
    public final NamedEntry entry;

    public NamedGroup(NamedEntry entry) {
        this.entry = entry;
    }
}
