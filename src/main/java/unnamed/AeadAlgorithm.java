package unnamed;

/** The HPKE AEAD of a hybrid key. */
public enum AeadAlgorithm {
    AEAD_UNKNOWN,
    AES_128_GCM,
    AES_256_GCM,
    CHACHA20_POLY1305
}
