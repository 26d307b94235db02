package unnamed;

/** A message's field description (MessageSchema) under the name its message uses. */
public final class MessageSchemaInfo extends MessageSchema {
    public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
