package unnamed;

/** gRPC's ASCII metadata marshaller: a value to its bytes and back. */
public interface Serializer {
    byte[] serialize(Object value);

    Object parseStatusCode(byte[] data);
}
