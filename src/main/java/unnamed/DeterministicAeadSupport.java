/*
 * Provides the two deterministic-AEAD pieces a registry can hold: a wrapper that turns a keyset's
 * primitives and primary into one DeterministicAead, and a constructor that builds a primitive
 * from a key known only in serialized form. The keyset form encrypts through the primary alone. It
 * decrypts by walking the list in order and returning the first success. The legacy constructor
 * asks the key manager registered for the key's type URL for a raw primitive. It then wraps that
 * primitive so every ciphertext carries the key's output prefix and every input must start with
 * it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

/** The deterministic-AEAD parts registered for every key type: the keyset wrapper and the legacy constructor. */
public final class DeterministicAeadSupport {
    /** Encrypts with the primary key's primitive; decrypts with the first primitive that succeeds. */
    public static final PrimitiveWrapper WRAPPER = new PrimitiveWrapper(DeterministicAead.class, DeterministicAead.class,
            (primitives, primary) -> new KeysetDeterministicAead(primitives, (DeterministicAead) primary));

    /** A key known only in its stored form: its type's key manager makes the primitive, then its prefix is added. */
    public static final ConstructorEntry LEGACY_CONSTRUCTOR = new ConstructorEntry(LegacyKey.class, DeterministicAead.class, key -> {
        SerializedKeyData serialization = ((LegacyKey) key).serialization;
        DeterministicAead raw = (DeterministicAead) KeyManagerRegistry.INSTANCE.get(serialization.typeUrl).getPrimitive(serialization.value);
        // The prefix bytes are worked out by KeyEnums.outputPrefix from the key's prefix type and
        // id requirement.
        return new PrefixedDeterministicAead(raw, KeyEnums.outputPrefix(serialization.prefixType, serialization.idRequirement));
    });

    private DeterministicAeadSupport() {
    }

    private static final class KeysetDeterministicAead implements DeterministicAead {
        private final List<Object> primitives;
        private final DeterministicAead primary;

        KeysetDeterministicAead(List<Object> primitives, DeterministicAead primary) {
            this.primitives = primitives;
            this.primary = primary;
        }

        @Override
        public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // Only the primary encrypts, so ciphertexts made now always come from that one key.
            return this.primary.encryptDeterministically(plaintext, associatedData);
        }

        @Override
        public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Keys are tried in list order and each failure is swallowed, so a ciphertext from any
            // listed key still decrypts.
            for (Object primitive : this.primitives) {
                try {
                    return ((DeterministicAead) primitive).decryptDeterministically(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // Not this key's ciphertext; the next key is tried.
                }
            }
            // This is reached only when every primitive failed, or when the list is empty.
            throw new GeneralSecurityException("decryption failed");
        }
    }

    private static final class PrefixedDeterministicAead implements DeterministicAead {
        private final DeterministicAead raw;
        private final byte[] prefix;

        PrefixedDeterministicAead(DeterministicAead raw, byte[] prefix) {
            this.raw = raw;
            this.prefix = prefix;
        }

        @Override
        public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] ciphertext = this.raw.encryptDeterministically(plaintext, associatedData);
            // For example, a 5-byte prefix and a 20-byte raw ciphertext give 25 bytes, with the
            // prefix at 0..4 and the ciphertext from index 5.
            byte[] out = new byte[this.prefix.length + ciphertext.length];
            System.arraycopy(this.prefix, 0, out, 0, this.prefix.length);
            System.arraycopy(ciphertext, 0, out, this.prefix.length, ciphertext.length);
            return out;
        }

        @Override
        public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // A wrong prefix fails here, before the raw primitive is ever called.
            if (!Bytes.startsWith(this.prefix, ciphertext)) {
                throw new GeneralSecurityException("Invalid ciphertext (output prefix mismatch)");
            }
            // Only the bytes after the prefix reach the raw primitive, and the same associated
            // data is passed on unchanged.
            return this.raw.decryptDeterministically(
                    java.util.Arrays.copyOfRange(ciphertext, this.prefix.length, ciphertext.length), associatedData);
        }
    }
}
