/*
 * Collects an AES-SIV key size and output variant, checking the size when it is set, and builds
 * AesSivParams from them. setKeySizeBytes must be called before build, because the size starts
 * unset.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** The builder of AesSivParams. */
public final class SheetGesture {
    private Integer keySizeBytes;
    public OutputVariants variant = OutputVariants.NO_PREFIX;

    public final SheetGesture setKeySizeBytes(int keySizeBytes) throws GeneralSecurityException {
        // Only 32, 48 or 64 pass. Any other size, such as 16, throws and keeps the size set
        // before.
        if (keySizeBytes != 32 && keySizeBytes != 48 && keySizeBytes != 64) {
            throw new GeneralSecurityException(String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySizeBytes));
        }
        this.keySizeBytes = keySizeBytes;
        return this;
    }

    public final AesSivParams build() throws GeneralSecurityException {
        if (this.keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new AesSivParams(this.keySizeBytes, this.variant);
    }
}
