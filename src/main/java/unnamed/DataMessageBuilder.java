package unnamed;

/** The builder of DataMessage. */
public final class DataMessageBuilder extends ProtoBuilder {
    public DataMessageBuilder(DataMessage defaultInstance) {
        super(defaultInstance);
    }
}
