/*
 * Aead wrapper that requires ciphertext to start with a fixed prefix, removes that prefix and
 * decrypts the rest with the delegate. An empty prefix passes the ciphertext through unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedAead implements Aead {
    public final Aead delegate;
    public final byte[] prefix;

    public PrefixedAead(Aead aead, byte[] prefix) {
        this.delegate = aead;
        this.prefix = prefix;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] prefix = this.prefix;
        int length = prefix.length;
        if (length == 0) {
            return this.delegate.decrypt(ciphertext, associatedData);
        }
        // A mismatch is reported through Checks.fail, and the null return is reached only if that
        // call returns.
        if (!Bytes.startsWith(prefix, ciphertext)) {
            Checks.fail("Invalid ciphertext (output prefix mismatch)");
            return null;
        }
        // With a 5-byte prefix and 40 bytes of ciphertext, the delegate receives bytes 5 to 39,
        // which is 35 bytes.
        return this.delegate.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
