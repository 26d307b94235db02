package unnamed;

/** The group fields of a slot table: five ints a group (key, flags, parent, size, data anchor). */
public final class Groups {
    public static final int FIELDS = 5;
    public static final int NODE_FLAG = 0x40000000;

    private Groups() {
    }

    public static int key(int[] groups, int group) {
        return groups[group * FIELDS];
    }

    public static boolean isNode(int[] groups, int group) {
        return (groups[group * FIELDS + 1] & NODE_FLAG) != 0;
    }

    public static int dataAnchor(int[] groups, int group) {
        return groups[group * FIELDS + 4];
    }
}
