package unnamed;

/** A unique marker object, told apart by identity; its name only shows in toString. */
public final class EmptyMarker {
    public final String name;
    public final byte kind;

    public EmptyMarker(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
