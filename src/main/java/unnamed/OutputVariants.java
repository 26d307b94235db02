package unnamed;

/** AES-SIV's output variants: TINK and CRUNCHY prefix the key id, NO_PREFIX nothing. */
public enum OutputVariants {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
