package unnamed;

/** The schema of a class with no message info: its fields are read and dropped. */
public final class FallbackSchema extends ConfiguredSchema {
    public FallbackSchema() {
        super(false);
    }
}
