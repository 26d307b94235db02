/*
 * Holds the AES-SIV pieces that are registered elsewhere. PRIMITIVE turns an AesSivKey into an
 * AesSiv, and KEY_CREATOR and KEY_DERIVER build keys from secure random bytes or from a supplied
 * stream. Both builders size the key from the parameters and pass the ID requirement through, so
 * AesSivKey's checks apply. MANAGER ties the deterministic AEAD type to the serialization's type
 * URL.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/** What Tink registers for AES-SIV: its primitive, key creation and derivation, and its key manager. */
public final class AesSivComponents {
    /**
     * A single shared generator serves every key created by KEY_CREATOR.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final ConstructorEntry PRIMITIVE = new ConstructorEntry(AesSivKey.class, DeterministicAead.class,
            key -> AesSiv.create((AesSivKey) key));

    /**
     * The random key is as long as the parameters say; any mismatch with the ID requirement is
     * rejected by the AesSivKey constructor.
     */
    public static final KeyCreator KEY_CREATOR = (parameters, idRequirement) -> {
        AesSivParams params = (AesSivParams) parameters;
        byte[] bytes = new byte[params.keySizeBytes];
        RANDOM.nextBytes(bytes);
        return new AesSivKey(params, new KeyBytes(bytes), idRequirement);
    };

    /**
     * Derivation consumes exactly keySizeBytes from the stream, so the same stream content gives
     * the same key.
     */
    public static final KeyDeriver KEY_DERIVER = (parameters, randomness, idRequirement) -> {
        AesSivParams params = (AesSivParams) parameters;
        byte[] bytes = readFully(randomness, params.keySizeBytes);
        return new AesSivKey(params, new KeyBytes(bytes), idRequirement);
    };

    /** The legacy key manager: AES-SIV keys as SYMMETRIC material (passed as its ordinal + 1). */
    public static final PrimitiveKeyWrapper MANAGER = new PrimitiveKeyWrapper(2, DeterministicAead.class, AesSivSerialization.TYPE_URL);

    private AesSivComponents() {
    }

    /**
     * readNBytes returns fewer bytes at end of stream, so a short stream is reported as missing
     * pseudorandomness, not padded.
     */
    private static byte[] readFully(InputStream stream, int length) throws GeneralSecurityException {
        try {
            byte[] bytes = stream.readNBytes(length);
            if (bytes.length != length) {
                throw new GeneralSecurityException("Not enough pseudorandomness provided");
            }
            return bytes;
        } catch (IOException e) {
            throw new GeneralSecurityException("Reading pseudorandomness failed", e);
        }
    }
}
