package unnamed;

/** SegmentedButtonDefaults under the name TransactionTypeContent uses. */
public final class ChipDefaults {
    /** The border width, in dp. */
    public static final float width = 1.0F;

    private ChipDefaults() {
    }

    /** itemShape(index, count): see ChipWidth. */
    public static ChipWidth shape(int index, int count, ActionContext composer) {
        return new ChipWidth(index, count);
    }

    /** colors(activeContainer, activeContent, activeBorder, inactiveContainer, inactiveContent, inactiveBorder). */
    public static ChipColors colors(long activeContainer, long activeContent, long activeBorder, long inactiveContainer,
            long inactiveContent, long inactiveBorder, ActionContext composer, int defaults) {
        return new ChipColors(activeContainer, activeContent, activeBorder, inactiveContainer, inactiveContent,
                inactiveBorder);
    }
}
