/*
 * Builds a hybrid encryption primitive from a key config. The DELEGATED KEM is handed to
 * HybridPrimitive; any other has its KEM, KDF and AEAD checked by TextUnits before a
 * PrimitiveFactory is returned.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory implements Primitive {
    public static Primitive create(KeyConfig protoKey) throws GeneralSecurityException {
        HybridParams params = protoKey.params;
        KemAlgorithm kemAlgorithm = params.kem;

        if (kemAlgorithm == KemAlgorithm.DELEGATED) {
            return HybridPrimitive.create(protoKey);
        }

        KeyProvider publicKeyData = protoKey.primary;
        TextUnits.validateKem(kemAlgorithm);
        TextUnits.validateKdf(params.kdf);
        TextUnits.validateAead(params.aead);
        KeyProvider secondaryKeyData = protoKey.secondary;

        PrimitiveFactory primitive = new PrimitiveFactory();
        // Both key providers are converted to bytes before returning, so a failure there surfaces
        // from create.
        publicKeyData.toBytes();
        secondaryKeyData.toBytes();
        return primitive;
    }
}
