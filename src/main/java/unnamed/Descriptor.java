package unnamed;

/** What a CacheKey's first part describes, known by its id. */
public final class Descriptor {
    public final String id;

    public Descriptor(String id) {
        this.id = id;
    }
}
