/*
 * A message type with a name string and a repeated list of RepeatedItem entries, both starting
 * empty. One default instance is created and registered at class load, and dispatchMethod serves
 * the numbered requests, mapped through RepeatedMethodMap, for a new instance, a builder, the
 * schema, the default instance, a lazily built parser or a flag byte.
 */
package unnamed;

public final class RepeatedMessage extends LiteMessageBase {
    public static final int DEFAULT_TYPE = 0;
    private static final RepeatedMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private String name_ = "";
    private ProtoList items_ = ProtoArrayList.EMPTY_LIST;

    static {
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        DEFAULT_INSTANCE = repeatedMessage;
        LiteMessage.registerDefault(RepeatedMessage.class, repeatedMessage);
    }

    @Override 
    public final Object dispatchMethod(int i) {
        // Method numbers start at 1, so number i reads entry i - 1 of the map; an entry that
        // matches no case reaches throw null, which raises NullPointerException.
        switch (RepeatedMethodMap.SWITCH_MAP[i - 1]) {
            case 1:
                return new RepeatedMessage();
            case 2:
                return new RepeatedMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", RepeatedItem.class};
                RepeatedMessage repeatedMessage = DEFAULT_INSTANCE;
                return new MessageSchema(repeatedMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                // Double-checked locking: PARSER is volatile, so a non-null read sees a fully
                // built parser, and the lock ensures that only one parser is created.
                if (parser == null) {
                    synchronized (RepeatedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
