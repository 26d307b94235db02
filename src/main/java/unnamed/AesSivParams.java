/*
 * Describes an AES-SIV configuration through its key length in bytes and its output variant. Only
 * the variant decides whether keys need an ID. equals and hashCode compare both fields, so equal
 * configurations match.
 */
package unnamed;

import java.util.Objects;

/** Tink's AesSivParameters: the key size in bytes and the output variant. */
public final class AesSivParams {
    public final int keySizeBytes;
    public final OutputVariants variant;

    public AesSivParams(int keySizeBytes, OutputVariants variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    /**
     * Returns a fresh SheetGesture each call; the serialization parsers fill it and build the
     * parameters from it.
     */
    public static SheetGesture builder() {
        return new SheetGesture();
    }

    /**
     * TINK and CRUNCHY prefix ciphertexts with the key ID and so need one; NO_PREFIX does not.
     */
    public final boolean hasIdRequirement() {
        return this.variant != OutputVariants.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AesSivParams && ((AesSivParams) other).keySizeBytes == this.keySizeBytes
                && ((AesSivParams) other).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class is included in the hash along with both fields that equals compares.
        return Objects.hash(AesSivParams.class, this.keySizeBytes, this.variant);
    }

    @Override
    public final String toString() {
        return "AesSiv Parameters (variant: " + this.variant + ", " + this.keySizeBytes + "-byte key)";
    }
}
