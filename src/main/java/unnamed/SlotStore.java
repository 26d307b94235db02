package unnamed;

/** A slot table: its groups (see Groups) and their slots, read through cursors. */
public final class SlotStore {
    public final int[] groups;
    public final int groupCount;
    public final Object[] slots;
    int readers;

    public SlotStore(int[] groups, int groupCount, Object[] slots) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
    }

    public SlotCursor openReader() {
        readers++;
        return new SlotCursor(this);
    }
}
