package unnamed;

/** The global serialization registry under the name PrimitiveKeyWrapper reads it by. */
public final class KeyParsers {
    public static final SerializationRegistry global = SerializationRegistry.INSTANCE;

    private KeyParsers() {
    }
}
