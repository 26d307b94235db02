package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** Tink's AesSivKey: the key bytes, their parameters and the key id where the variant prefixes it. */
public final class AesSivKey extends ParsedKey {
    public final AesSivParams params;
    public final KeyBytes keyBytes;
    public final Integer id;

    public AesSivKey(AesSivParams params, KeyBytes keyBytes, Integer id) throws GeneralSecurityException {
        if (keyBytes.size() != params.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (params.hasIdRequirement() != (id != null)) {
            throw new GeneralSecurityException(id == null
                    ? "Cannot create key without ID requirement with parameters with ID requirement"
                    : "Cannot create key with ID requirement with parameters without ID requirement");
        }
        this.params = params;
        this.keyBytes = keyBytes;
        this.id = id;
    }

    /** The bytes before each ciphertext: the variant's marker byte and the key id, or none. */
    public final byte[] outputPrefix() {
        switch (this.params.variant) {
            case TINK:
                return ByteBuffer.allocate(5).put((byte) 1).putInt(this.id).array();
            case CRUNCHY:
                return ByteBuffer.allocate(5).put((byte) 0).putInt(this.id).array();
            default:
                return new byte[0];
        }
    }
}
