package unnamed;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data. */
public interface Aead {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
