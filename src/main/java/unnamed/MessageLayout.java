package unnamed;

/** A message's field description (MessageSchema) under the name its message uses. */
public final class MessageLayout extends MessageSchema {
    public MessageLayout(ProtoMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
