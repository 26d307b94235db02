package unnamed;

/** The HPKE key encapsulation of a hybrid key; DELEGATED hands the whole scheme to another primitive. */
public enum KemAlgorithm {
    KEM_UNKNOWN,
    DHKEM_X25519_HKDF_SHA256,
    DHKEM_P256_HKDF_SHA256,
    DHKEM_P384_HKDF_SHA384,
    DHKEM_P521_HKDF_SHA512,
    DELEGATED
}
