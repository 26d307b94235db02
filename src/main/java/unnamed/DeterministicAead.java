package unnamed;

import java.security.GeneralSecurityException;

/** Tink's deterministic authenticated encryption: the same plaintext gives the same ciphertext. */
public interface DeterministicAead {
    byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
