package unnamed;

/** Tink's predefined deterministic-AEAD parameters. */
public final class AesSivPresets {
    /** AES-SIV with a 64-byte key and the Tink output prefix. */
    public static final AesSivParams AES256_SIV = new AesSivParams(64, OutputVariants.TINK);

    private AesSivPresets() {
    }
}
