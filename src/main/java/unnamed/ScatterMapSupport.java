package unnamed;

/** The control bytes of the packed (scatter) hash tables. */
public final class ScatterMapSupport {
    /** A control byte: empty slot. Bytes below 0x80 mark a full slot. */
    public static final long EMPTY = 0x80L;
    /** A control byte: a slot whose entry was removed. */
    public static final long DELETED = 0xFEL;
    /** A control byte: the end of the slots. */
    public static final long SENTINEL = 0xFFL;

    /**
     * The control words of a table with no slots: the sentinel, then empty bytes, then a
     * word of sentinels that ends every table.
     */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterMapSupport() {
    }
}
