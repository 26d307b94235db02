/*
 * Immutable message type holding a name string, a byte payload, a label, a long timestamp and a
 * map of attributes. Parsing creates a mutable instance from the shared default instance. The
 * schema registry's codec merges the coded input into that instance, the message is frozen, and it
 * is passed to checkInitialized before it is returned. dynamicMethod answers lookups by an integer
 * selector, handing out the layout, new instances, builders, the default instance and a lazily
 * created parser. The default instance is built and registered once, in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class DataMessage extends LiteMessageBase {

    private ImmutableCheckedMap attributes_ = ImmutableCheckedMap.EMPTY;
    private String collapseKey_ = "";
    private ImmutableBytes data_ = ImmutableBytes.EMPTY;
    private String fcmLabel_ = "";
    private long sentTime_;
    private int bitField0_;

    public static DataMessage parseFrom(
            CodedInput input,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        ProtoMessage message = DEFAULT_INSTANCE.newMutableInstance();
        try {
            MessageCodec schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            // Reuses the reader adapter already attached to the input when there is one; otherwise
            // it wraps the input in a new adapter.
            CodedReaderAdapter reader = (CodedReaderAdapter) input.readerAdapter;
            schema.mergeFrom(
                    message,
                    reader == null ? new CodedReaderAdapter(input) : reader,
                    extensionRegistry);
            // Freezing happens only after a successful merge; any exception caught below skips
            // both the freezing and the initialization check.
            schema.makeImmutable(message);
        } catch (InvalidMessageException e) {
            // A wrapped exception is rethrown as a fresh InvalidMessageException with the original
            // as its cause; otherwise the same instance propagates unchanged.
            if (e.wrapped) {
                throw new InvalidMessageException(e.getMessage(), e);
            }
            throw e;
        } catch (UnfinishedMessageException e) {
            throw e.toInvalidProtocolBufferException();
        } catch (IOException e) {
            // I/O and runtime failures whose cause is an InvalidMessageException are unwrapped, so
            // callers see the parse error itself instead of the wrapper around it.
            if (e.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException) e.getCause();
            }
            throw new InvalidMessageException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException) e.getCause();
            }
            throw e;
        }
        checkInitialized(message);
        return (DataMessage) message;
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return collapseKey_;
    }

    public final ImmutableBytes getData() {
        return data_;
    }

    public final String getLabel() {
        return fcmLabel_;
    }

    public final long getTimestamp() {
        return sentTime_;
    }

    public final int getAttributesCount() {
        return attributes_.size();
    }

    /**
     * Returns a read-only view, so callers cannot change the backing attributes map through it.
     */
    public final Map getAttributesMap() {
        return Collections.unmodifiableMap(attributes_);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selectors are shifted down by one: 1 returns the byte 1, 3 the message layout, 4 a new
        // empty instance, 5 a builder seeded with the default, 6 the default itself and 7 the
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", Attributes.FIELDS};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new DataMessage();
            case 4:
                return new DataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking on the class: because PARSER is volatile, the second read
                // inside the lock sees a parser published by another thread, so only one parser is
                // created.
                if (parser == null) {
                    synchronized (DataMessage.class) {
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
                throw null;
        }
    }

    private static final DataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    static {
        // The default instance is registered under DataMessage.class here, when the class is
        // initialized, before any parse through this class can run.
        DataMessage defaultInstance = new DataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(DataMessage.class, defaultInstance);
    }
}
