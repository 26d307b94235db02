/*
 * Six aliases for the same ChangedFlags.update call, each returning its result unchanged, so
 * callers under any of these spellings get identical flags.
 */
package unnamed;

/** updateChangedFlags as the restart blocks spell it. */
public final class Flags {
    /**
     * No instances are made; the class only holds static aliases.
     */
    private Flags() {
    }

    public static int updateChanged(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int update(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int of(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int encode(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int normalize(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int mask(int flags) {
        return ChangedFlags.update(flags);
    }
}
