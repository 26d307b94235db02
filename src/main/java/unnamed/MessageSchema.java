package unnamed;

/**
 * A generated message's description of its fields (protobuf-lite's RawMessageInfo): the default
 * instance, the encoded field layout and the objects it names.
 */
public class MessageSchema {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
