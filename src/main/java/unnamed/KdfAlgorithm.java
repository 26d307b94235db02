package unnamed;

/** The HPKE key derivation of a hybrid key. */
public enum KdfAlgorithm {
    KDF_UNKNOWN,
    HKDF_SHA256,
    HKDF_SHA384,
    HKDF_SHA512
}
