package unnamed;

/**
 * Compose's updateChangedFlags: what a restart block passes for the changed flags it recorded. Each
 * parameter has three bits; a "same" or "different" state (low or high bit of the pair) becomes
 * "static or same" when the call is repeated, so the repeat only reruns what a read invalidated.
 */
public final class ChangedFlags {
    // The low bit of each parameter's pair, the high bit, and the rest.
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
