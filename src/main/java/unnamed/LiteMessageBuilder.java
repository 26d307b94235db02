package unnamed;

/** The builder of LiteMessage. */
public final class LiteMessageBuilder extends ProtoBuilder {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
