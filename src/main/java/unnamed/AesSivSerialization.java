/*
 * Converts AES-SIV parameters and keys to and from their stored proto form. The serializers write
 * proto fields with ProtoOutputStream and map the output variant to a prefix type. The parsers
 * read fields through decode, check that the version is 0 and rebuild the values through an
 * AesSivParams builder. decode keeps fields in a map by field number, so longField reads an absent
 * or non-numeric field as 0.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * How AES-SIV keys and parameters are stored: the protos AesSivKey {version = 1, key_value = 2}
 * and AesSivKeyFormat {key_size = 1, version = 2}, with the output variant as the prefix type.
 */
public final class AesSivSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";

    /**
     * Only key_size is written; the version is left out and so reads as 0.
     */
    public static final SerializerEntry PARAMETERS_SERIALIZER = new SerializerEntry(AesSivParams.class, object -> {
        AesSivParams params = (AesSivParams) object;
        return new ParametersTemplate(TYPE_URL, encodeUInt(1, params.keySizeBytes), prefixTypeOf(params.variant));
    });

    public static final ParserEntry PARAMETERS_PARSER = new ParserEntry(TYPE_URL, object -> {
        ParametersTemplate template = (ParametersTemplate) object;
        Map<Integer, Object> fields = decode(template.value);
        // Field 2 of the key format is the version, and an absent field counts as 0.
        if (longField(fields, 2) != 0L) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        SheetGesture builder = AesSivParams.builder();
        // The key size is taken without a range check here; AesSiv itself accepts only 64.
        builder.setKeySizeBytes((int) longField(fields, 1));
        builder.variant = variantOf(template.prefixType);
        return builder.build();
    });

    public static final SerializerEntry KEY_SERIALIZER = new SerializerEntry(AesSivKey.class, object -> {
        AesSivKey key = (AesSivKey) object;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Only key_value is written, so the version field is absent and parses back as 0.
            new ProtoOutputStream(bytes).writeBytes(2, key.keyBytes);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        return SerializedKeyData.create(TYPE_URL, new KeyBytes(bytes.toByteArray()), MaterialType.SYMMETRIC,
                prefixTypeOf(key.params.variant), key.id);
    });

    public static final ParserEntry KEY_PARSER = new ParserEntry(TYPE_URL, object -> {
        SerializedKeyData serialization = (SerializedKeyData) object;
        Map<Integer, Object> fields = decode(serialization.value);
        // In the key proto the version is field 1, not field 2 as in the format.
        if (longField(fields, 1) != 0L) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        ProtoBytes value = (ProtoBytes) fields.get(2);
        // An absent key_value yields an empty key, and the parameters then describe a 0-byte key.
        KeyBytes keyBytes = new KeyBytes(value == null ? new byte[0] : value.toByteArray());
        SheetGesture builder = AesSivParams.builder();
        // The parameters take their size from the stored bytes, so the constructor's size check
        // always passes here.
        builder.setKeySizeBytes(keyBytes.size());
        builder.variant = variantOf(serialization.prefixType);
        // The ID requirement comes from the stored data; AesSivKey rejects it when its presence
        // disagrees with the prefix type.
        return new AesSivKey(builder.build(), keyBytes, serialization.idRequirement);
    });

    private AesSivSerialization() {
    }

    /**
     * Anything other than TINK and CRUNCHY, which here is NO_PREFIX, is stored as RAW.
     */
    static PrefixType prefixTypeOf(OutputVariants variant) {
        switch (variant) {
            case TINK:
                return PrefixType.TINK;
            case CRUNCHY:
                return PrefixType.CRUNCHY;
            default:
                return PrefixType.RAW;
        }
    }

    /**
     * LEGACY is read as CRUNCHY, so a LEGACY key is written back as CRUNCHY.
     */
    static OutputVariants variantOf(PrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return OutputVariants.TINK;
            case CRUNCHY:
            case LEGACY:
                return OutputVariants.CRUNCHY;
            case RAW:
                return OutputVariants.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    private static KeyBytes encodeUInt(int field, long value) throws GeneralSecurityException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            new ProtoOutputStream(bytes).writeUInt64(field, value);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        return new KeyBytes(bytes.toByteArray());
    }

    /** The fields of a proto: varints and fixed numbers as Long, length-delimited ones as ProtoBytes. */
    private static Map<Integer, Object> decode(ProtoBytes proto) throws GeneralSecurityException {
        Map<Integer, Object> fields = new HashMap<>();
        CodedInput input = new CodedInput(proto.toByteArray());
        try {
            // A tag of 0 marks the end of input.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                // The low 3 bits are the wire type and the rest the field number: tag 0x10 is
                // field 2 as a varint.
                switch (tag & 7) {
                    case 0:
                        // A repeated field number overwrites the earlier value, so the last one
                        // wins.
                        fields.put(tag >>> 3, input.readRawVarint64());
                        break;
                    case 1:
                        fields.put(tag >>> 3, input.readRawLittleEndian64());
                        break;
                    case 2:
                        fields.put(tag >>> 3, input.readBytes());
                        break;
                    case 5:
                        fields.put(tag >>> 3, (long) input.readRawLittleEndian32());
                        break;
                    default:
                        // Group wire types 3 and 4, and any others not listed, make the whole
                        // parse fail.
                        throw ProtoErrors.invalidWireType();
                }
            }
        } catch (InvalidMessageException e) {
            throw new GeneralSecurityException("Parsing AesSiv failed", e);
        }
        return fields;
    }

    private static long longField(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        // A length-delimited value under a numeric field number also reads as 0.
        return value instanceof Long ? (Long) value : 0L;
    }
}
