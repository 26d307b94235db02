/*
 * Holds one proto value whose kind is either a string or a document reference. Both share a single
 * kind slot tagged by kindCase, so setting one replaces the other. Builders and parsing start from
 * the shared default instance made when the class loads. ProtoMessage's method dispatch reaches
 * dispatchMethod for new instances, builders, the default and the parser. typeOrder ranks the
 * kinds for comparison, and kindValue reads the stored text whatever its kind.
 */
package unnamed;

/**
 * Firestore's proto Value (google.firestore.v1.Value), with the kinds the pipelines here set: a
 * string or a document reference (one at a time).
 */
public final class Value extends ProtoMessage {
    private static final int KIND_NONE = 0;
    private static final int KIND_REFERENCE = 5;
    private static final int KIND_STRING = 17;
    private static final Value DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    /**
     * kindCase tags what kind holds; a fresh or default instance has KIND_NONE and a null kind.
     */
    private int kindCase = KIND_NONE;
    private Object kind;

    static {
        // The default is created and registered once, at class load; newBuilder and dispatchMethod
        // both start from this same instance.
        ProtoMessage.registerDefault(Value.class, DEFAULT_INSTANCE = new Value());
    }

    public static ValueProtoBuilder newBuilder() {
        return (ValueProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getStringValue() {
        // Asking for the kind not held gives an empty string, so a reference Value reads "" here
        // rather than failing.
        return kindCase == KIND_STRING ? (String) kind : "";
    }

    public String getReferenceValue() {
        return kindCase == KIND_REFERENCE ? (String) kind : "";
    }

    public void setStringValue(String value) {
        // getClass on a null value throws NullPointerException before kindCase changes, so a
        // failed set leaves the old kind in place.
        value.getClass();
        kindCase = KIND_STRING;
        kind = value;
    }

    public void setReferenceValue(String value) {
        value.getClass();
        kindCase = KIND_REFERENCE;
        kind = value;
    }

    @Override
    public Object dispatchMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new Value();
            case 5:
                return new ValueProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: once a parser exists, the volatile read skips the lock,
                // and the second read under the lock keeps two threads from each making one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return super.dispatchMethod(method);
        }
    }

    /** The order of the kinds: no value first, then strings, then references. */
    int typeOrder() {
        switch (kindCase) {
            case KIND_STRING:
                return 1;
            case KIND_REFERENCE:
                return 2;
            default:
                return 0;
        }
    }

    String kindValue() {
        return kind instanceof String ? (String) kind : "";
    }
}
