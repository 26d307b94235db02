package unnamed;

/** Data transport's Encoding of a payload, by name ("proto", "json"). */
public final class k51 {
    public final String name;

    public k51(String name) {
        this.name = name;
    }
}
