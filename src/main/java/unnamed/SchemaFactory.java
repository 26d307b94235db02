/*
 * Picks a schema for a class by the byte stored at construction. 0 delegates to
 * ImageVectorFactory.schemaFor, 1 builds a ConfiguredSchema with true, and any other value builds
 * a FallbackSchema.
 */
package unnamed;

public final class SchemaFactory implements SchemaProvider {
    /**
     * The shared default uses type 0, so it resolves the schema per class.
     */
    public static final SchemaFactory DEFAULT_FACTORY = new SchemaFactory((byte) 0);
    public final byte type;

    public SchemaFactory(byte b) {
        this.type = b;
    }

    @Override // unnamed.SchemaProvider
    public final ProtoSchema createSchema(Class cls) {
        switch (this.type) {
            case 0:
                return ImageVectorFactory.schemaFor(cls);
            case 1:
                return new ConfiguredSchema(true);
            default:
                return new FallbackSchema();
        }
    }
}
