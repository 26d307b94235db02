package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The schema of each message class, made once (protobuf-lite's Protobuf). */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, MessageCodec> schemas = new ConcurrentHashMap<>();

    public final MessageCodec schemaFor(Class cls) {
        return this.schemas.computeIfAbsent(cls, key -> new ConfiguredSchema(true));
    }
}
