package unnamed;

/** A reader of a slot table's groups and slots; close it when done. */
public final class SlotCursor {
    public final int[] groups;
    public final int groupsCount;
    public final int dataEnd;
    private final SlotStore table;
    private boolean closed;

    SlotCursor(SlotStore table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsCount = table.groupCount;
        this.dataEnd = table.slots.length;
    }

    public boolean isNode(int group) {
        return Groups.isNode(groups, group);
    }

    /** A node group's key object (its node); null for other groups. */
    public Object groupKey(int group) {
        return isNode(group) ? table.slots[Groups.dataAnchor(groups, group)] : null;
    }

    public Object slot(int group, int index) {
        return table.slots[Groups.dataAnchor(groups, group) + index];
    }

    public void close() {
        closed = true;
        table.readers--;
    }

    public boolean isClosed() {
        return closed;
    }
}
