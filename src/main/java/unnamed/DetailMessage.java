/*
 * A protobuf-lite message with no declared fields. dispatch answers the runtime's numbered
 * requests with a constant byte, an empty schema, a new instance, a builder, the shared default
 * instance or a parser. The default instance is created and registered when the class loads.
 */
package unnamed;

/** A generated message whose fields are not in this code: what it is given is kept as unknown fields. */
public final class DetailMessage extends LiteMessageBase {
    private static final DetailMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DetailMessage defaultInstance = new DetailMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefault(DetailMessage.class, defaultInstance);
    }

    public static DetailMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new DetailMessage();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // The parser is made lazily with double-checked locking. PARSER is volatile, so a
            // thread that sees it non-null also sees it fully built.
            case 7: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DetailMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other request number, including 2, throws.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
