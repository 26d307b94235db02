package unnamed;

/** Holds the entity-to-domain mapper (its functions are inlined where they are used). */
public final class Mappers {
    public static final EntityMapper instance = new EntityMapper();

    private Mappers() {
    }
}
