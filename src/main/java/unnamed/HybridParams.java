/*
 * Groups the KEM, KDF and AEAD algorithms a hybrid key is configured with, in final fields.
 */
package unnamed;

/** A hybrid key's HPKE parameters. */
public final class HybridParams {
    public final KemAlgorithm kem;
    public final KdfAlgorithm kdf;
    public final AeadAlgorithm aead;

    public HybridParams(KemAlgorithm kem, KdfAlgorithm kdf, AeadAlgorithm aead) {
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
    }
}
