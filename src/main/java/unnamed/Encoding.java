package unnamed;

/** Data transport's Encoding of a payload, by name ("proto", "json"). */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
