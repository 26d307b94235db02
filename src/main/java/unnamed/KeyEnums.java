package unnamed;

/** Tink's proto enums from the int the code passes: the constant's ordinal + 1. */
public final class KeyEnums {
    private KeyEnums() {
    }

    public static MaterialType materialType(int value) {
        return MaterialType.values()[value - 1];
    }

    public static PrefixType prefixType(int value) {
        return PrefixType.values()[value - 1];
    }

    /** The bytes a key of this prefix type and id puts before its output: 5 bytes, or none for RAW. */
    public static byte[] outputPrefix(PrefixType type, Integer id) throws java.security.GeneralSecurityException {
        switch (type) {
            case RAW:
                return new byte[0];
            case TINK:
                return java.nio.ByteBuffer.allocate(5).put((byte) 1).putInt(id).array();
            case LEGACY:
            case CRUNCHY:
                return java.nio.ByteBuffer.allocate(5).put((byte) 0).putInt(id).array();
            default:
                throw new java.security.GeneralSecurityException("Unknown output prefix type " + type);
        }
    }
}
