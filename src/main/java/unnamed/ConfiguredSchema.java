package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * A schema that knows no field of the message: the generated messages here carry their message
 * info blanked, so every field read is unknown to it. With keepUnknown each one is kept in the
 * message's unknown fields (and written back with them); without, it is read and dropped.
 */
public class ConfiguredSchema implements MessageCodec {
    public final boolean keepUnknown;

    public ConfiguredSchema(boolean keepUnknown) {
        this.keepUnknown = keepUnknown;
    }

    @Override
    public final void mergeFrom(ProtoMessage message, CodedReaderAdapter reader, ExtensionLookup extensions) throws IOException {
        CodedInput input = reader.input;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return;
            }
            Object value = readValue(tag, input);
            if (this.keepUnknown) {
                if (message.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
                    message.unknownFields = UnknownFieldSetLite.newInstance();
                }
                message.unknownFields.storeField(tag, value);
            }
        }
    }

    /** A field's value as UnknownFieldSetLite holds it: Long, ProtoBytes, a group's fields or Integer. */
    private static Object readValue(int tag, CodedInput input) throws IOException {
        switch (tag & 7) {
            case 0:
                return input.readRawVarint64();
            case 1:
                return input.readRawLittleEndian64();
            case 2:
                return input.readBytes();
            case 3: {
                UnknownFieldSetLite group = UnknownFieldSetLite.newInstance();
                int endTag = (tag & ~7) | 4;
                while (true) {
                    int inner = input.readTag();
                    if (inner == endTag) {
                        group.mutable = false;
                        return group;
                    }
                    if (inner == 0) {
                        throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                    }
                    group.storeField(inner, readValue(inner, input));
                }
            }
            case 5:
                return input.readRawLittleEndian32();
            default:
                throw ProtoErrors.invalidWireType();
        }
    }

    @Override
    public final void mergeFrom(ProtoMessage message, ProtoMessage other) {
        ProtoMessage defaults = other.newMutableInstance();
        try {
            for (Class<?> cls = other.getClass(); cls != null; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(other);
                    if (value instanceof UnknownFieldSetLite) {
                        // The other's unknown fields go after the message's own, in a set of its own.
                        value = UnknownFieldSetLite.mutableCopyOf((UnknownFieldSetLite) field.get(message), (UnknownFieldSetLite) value);
                    }
                    if (!Objects.equals(value, field.get(defaults))) {
                        field.set(message, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void makeImmutable(ProtoMessage message) {
        message.makeImmutable();
    }
}
