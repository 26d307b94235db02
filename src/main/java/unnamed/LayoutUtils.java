package unnamed;

import java.util.ArrayList;

/** Size conversion and the slot reads of the slot search. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** An IntSize (packed ints) as a Size (packed floats). */
    public static long sizeOf(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The slots of a group: the one at slot, or all of them when slot is null. */
    public static ArrayList collectSlots(SlotCursor reader, int group, Integer slot) {
        ArrayList slots = new ArrayList();
        if (slot != null) {
            slots.add(reader.slot(group, slot));
            return slots;
        }
        int anchor = Groups.dataAnchor(reader.groups, group);
        int end = group + 1 < reader.groupsCount ? Groups.dataAnchor(reader.groups, group + 1) : reader.dataEnd;
        for (int i = 0; i < end - anchor; i++) {
            slots.add(reader.slot(group, i));
        }
        return slots;
    }
}
