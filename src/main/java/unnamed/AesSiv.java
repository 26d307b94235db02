/*
 * Implements deterministic authenticated encryption with AES-SIV, so equal plaintext and
 * associated data always give equal output. encryptDeterministically runs s2v over the associated
 * data and plaintext to get a 16-byte synthetic IV, then uses that IV as the counter for ctr.
 * decryptDeterministically undoes ctr with the stored IV, recomputes s2v over the recovered
 * plaintext and rejects any mismatch. s2v builds on cmac under macKey, and both use dbl and xor,
 * while ctr uses ctrKey; the two keys are fixed halves of the 64-byte input key.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-SIV (RFC 5297) with a 64-byte key: the first half keys the S2V (AES-CMAC) that makes the
 * synthetic IV, the second half AES-CTR. Output: prefix, IV, then the encrypted plaintext.
 */
public final class AesSiv implements DeterministicAead {
    /**
     * The all-zero block that s2v and cmac feed to the cipher as their starting input.
     */
    private static final byte[] BLOCK_ZERO = new byte[16];

    private final SecretKeySpec macKey;
    private final SecretKeySpec ctrKey;
    private final byte[] outputPrefix;

    public AesSiv(byte[] key, byte[] outputPrefix) throws GeneralSecurityException {
        if (key.length != 64) {
            throw new GeneralSecurityException("invalid key size: " + key.length + " bytes; key must have 64 bytes");
        }
        // Bytes 0 to 31 key the CMAC and bytes 32 to 63 key CTR, so swapping the halves breaks
        // compatibility with every existing ciphertext.
        this.macKey = new SecretKeySpec(Arrays.copyOfRange(key, 0, 32), "AES");
        this.ctrKey = new SecretKeySpec(Arrays.copyOfRange(key, 32, 64), "AES");
        this.outputPrefix = outputPrefix;
    }

    /**
     * The prefix comes from the key's output variant; a key whose bytes are not 64 long is
     * rejected by the constructor.
     */
    public static DeterministicAead create(AesSivKey key) throws GeneralSecurityException {
        return new AesSiv(key.keyBytes.toByteArray(), key.outputPrefix());
    }

    @Override
    public final byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A null associated data is treated as empty, and decryption does the same, so null and an
        // empty array are interchangeable.
        byte[] iv = s2v(associatedData == null ? new byte[0] : associatedData, plaintext);
        byte[] encrypted = ctr(iv, plaintext);
        // The layout is prefix, then the 16-byte IV, then a body as long as the plaintext; with a
        // 5-byte prefix and a 10-byte plaintext the output is 31 bytes.
        byte[] out = new byte[this.outputPrefix.length + 16 + encrypted.length];
        System.arraycopy(this.outputPrefix, 0, out, 0, this.outputPrefix.length);
        System.arraycopy(iv, 0, out, this.outputPrefix.length, 16);
        System.arraycopy(encrypted, 0, out, this.outputPrefix.length + 16, encrypted.length);
        return out;
    }

    @Override
    public final byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Anything shorter than the prefix plus the IV cannot hold a tag; an empty body is allowed
        // and decrypts to an empty plaintext.
        if (ciphertext.length < this.outputPrefix.length + 16) {
            throw new GeneralSecurityException("Ciphertext too short.");
        }
        if (!Bytes.startsWith(this.outputPrefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        int start = this.outputPrefix.length;
        byte[] iv = Arrays.copyOfRange(ciphertext, start, start + 16);
        // CTR is its own inverse, so the same ctr call that encrypted also decrypts the body.
        byte[] plaintext = ctr(iv, Arrays.copyOfRange(ciphertext, start + 16, ciphertext.length));
        // The IV is a MAC over the associated data and plaintext, so recomputing it over the
        // decrypted text checks both the key and the data.
        byte[] expected = s2v(associatedData == null ? new byte[0] : associatedData, plaintext);
        if (!MessageDigest.isEqual(iv, expected)) {
            throw new GeneralSecurityException("Integrity check failed.");
        }
        return plaintext;
    }

    private byte[] ctr(byte[] iv, byte[] input) throws GeneralSecurityException {
        // The IV is cloned because clearing its bits in place would alter the IV copied into the
        // output and the one compared on decryption.
        byte[] counter = iv.clone();
        // RFC 5297 clears the 31st and 63rd bits of the counter.
        counter[8] &= 0x7f;
        counter[12] &= 0x7f;
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.ctrKey, new IvParameterSpec(counter));
        return cipher.doFinal(input);
    }

    private byte[] s2v(byte[] associatedData, byte[] plaintext) throws GeneralSecurityException {
        // S2V starts from the CMAC of a zero block and, for the single associated-data string,
        // doubles it and XORs in that string's CMAC.
        byte[] d = cmac(BLOCK_ZERO);
        d = xor(dbl(d), cmac(associatedData));
        byte[] last;
        // For 16 or more bytes, D is XORed into the last 16 bytes of a copy of the plaintext and
        // the whole copy is MACed.
        if (plaintext.length >= 16) {
            last = plaintext.clone();
            int offset = plaintext.length - 16;
            for (int i = 0; i < 16; i++) {
                last[offset + i] ^= d[i];
            }
        } else {
            // A shorter plaintext is padded with 0x80 and zeros to one block and XORed with the
            // doubled D; a 3-byte plaintext gets 0x80 at index 3.
            byte[] padded = new byte[16];
            System.arraycopy(plaintext, 0, padded, 0, plaintext.length);
            padded[plaintext.length] = (byte) 0x80;
            last = xor(dbl(d), padded);
        }
        return cmac(last);
    }

    private byte[] cmac(byte[] message) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, this.macKey);
        // The CMAC subkeys come from doubling the encryption of the zero block: k1 masks a
        // complete final block, k2 a padded one.
        byte[] k1 = dbl(aes.doFinal(BLOCK_ZERO));
        byte[] k2 = dbl(k1);
        // The block count is the ceiling of length over 16 with a floor of 1: an empty message is
        // one padded block whose first byte is 0x80.
        int blocks = Math.max(1, (message.length + 15) / 16);
        // Only a non-empty multiple of 16 counts as complete; a 20-byte message is 2 blocks, with
        // 4 bytes in the last one padded and XORed with k2.
        boolean complete = message.length > 0 && message.length % 16 == 0;
        byte[] lastBlock = new byte[16];
        int lastStart = (blocks - 1) * 16;
        if (complete) {
            System.arraycopy(message, lastStart, lastBlock, 0, 16);
            lastBlock = xor(lastBlock, k1);
        } else {
            int rest = message.length - lastStart;
            System.arraycopy(message, lastStart, lastBlock, 0, rest);
            lastBlock[rest] = (byte) 0x80;
            lastBlock = xor(lastBlock, k2);
        }
        byte[] x = new byte[16];
        // Every block except the last is chained through AES, starting from zero; the last block
        // is done separately because it carries the subkey mask.
        for (int i = 0; i < blocks - 1; i++) {
            x = aes.doFinal(xor(x, Arrays.copyOfRange(message, i * 16, i * 16 + 16)));
        }
        return aes.doFinal(xor(x, lastBlock));
    }

    /** Doubling in GF(2^128). */
    private static byte[] dbl(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Each byte shifts left and takes the top bit of the next byte, so the 128-bit value
            // shifts left by one bit.
            out[i] = (byte) ((block[i] << 1) | (i < 15 ? (block[i + 1] & 0xff) >>> 7 : 0));
        }
        // When the input's top bit falls off, 0x87 is XORed into the low byte to reduce modulo the
        // field polynomial.
        if ((block[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }
}
