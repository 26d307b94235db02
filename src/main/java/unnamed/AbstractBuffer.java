package unnamed;

/** The base of the Compose runtime's operation list (OperationsDebugStringFormattable). */
public abstract class AbstractBuffer {

    /** The serializer registered for kClass, or null (kotlinx.serialization's serializerOrNull). */
    public static kotlinx.serialization.KSerializer serializerOrNull(kotlin.reflect.KClass kClass) {
        return kotlinx.serialization.SerializersKt.serializerOrNull(kClass);
    }
}
