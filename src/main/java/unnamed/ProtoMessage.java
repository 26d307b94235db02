package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's GeneratedMessageLite, the base of generated messages. A message answers the
 * runtime through its dispatch method, called with a MethodToInvoke ordinal + 1: 1 get the
 * memoized is-initialized byte, 2 set it, 3 build the message info, 4 new mutable instance,
 * 5 new builder, 6 default instance, 7 parser. Generated classes spell that method three ways;
 * each spelling hands on to the next, so a message overrides whichever one it has.
 */
public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
    private boolean mutable = true;

    /** Records the default instance of a message class; the default instance is immutable. */
    public static void registerDefault(Class cls, ProtoMessage defaultInstance) {
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public static void registerDefaultInstance(Class cls, ProtoMessage defaultInstance) {
        registerDefault(cls, defaultInstance);
    }

    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return dispatchMethod(method);
    }

    public Object dispatchMethod(int method) {
        throw new UnsupportedOperationException(getClass().getName() + " does not answer method " + method);
    }

    public final ProtoMessage newMutableInstance() {
        return (ProtoMessage) dispatch(4);
    }

    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dispatch(5);
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
        this.unknownFields.mutable = false;
    }

    public final boolean isInitialized() {
        return ((Byte) dispatch(1)).byteValue() == 1;
    }

    /** Reads a message of defaultInstance's class from input, without checking required fields. */
    public static ProtoMessage parsePartialFrom(ProtoMessage defaultInstance, CodedInput input, ExtensionLookup extensions)
            throws InvalidMessageException {
        ProtoMessage message = defaultInstance.newMutableInstance();
        try {
            MessageCodec schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedReaderAdapter reader = input.readerAdapter;
            schema.mergeFrom(message, reader == null ? new CodedReaderAdapter(input) : reader, extensions);
            schema.makeImmutable(message);
        } catch (InvalidMessageException e) {
            if (e.wrapped) {
                throw new InvalidMessageException(e.getMessage(), e);
            }
            throw e;
        } catch (UnfinishedMessageException e) {
            throw e.toInvalidProtocolBufferException();
        } catch (java.io.IOException e) {
            if (e.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException) e.getCause();
            }
            throw new InvalidMessageException(e.getMessage(), e);
        }
        return message;
    }

    /** Fails when the message lacks a required field. */
    public static void checkInitialized(ProtoMessage message) throws InvalidMessageException {
        if (!message.isInitialized()) {
            throw new UnfinishedMessageException(message).toInvalidProtocolBufferException();
        }
    }
}
