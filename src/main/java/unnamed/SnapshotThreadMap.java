package unnamed;

/**
 * SnapshotThreadMap: an immutable map from thread id to value, keys sorted (a = size, b = keys,
 * c = values). a(key) finds a key's index (negative when absent); b(value, key) is a new map with
 * the key set and the entries whose values were cleared left out.
 */
public final class SnapshotThreadMap {
    public final int a;
    public final long[] b;
    public final Object[] c;

    public SnapshotThreadMap(int size, long[] keys, Object[] values) {
        this.a = size;
        this.b = keys;
        this.c = values;
    }

    /** The index of key, else -(insertion point + 1). */
    public int a(long key) {
        int low = 0;
        int high = a - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = b[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public SnapshotThreadMap b(Object value, long key) {
        int count = 1;
        for (int i = 0; i < a; i++) {
            if (c[i] != null && b[i] != key) {
                count++;
            }
        }
        long[] keys = new long[count];
        Object[] values = new Object[count];
        int dest = 0;
        boolean placed = false;
        for (int i = 0; i < a; i++) {
            if (c[i] == null || b[i] == key) {
                continue;
            }
            if (!placed && b[i] > key) {
                keys[dest] = key;
                values[dest++] = value;
                placed = true;
            }
            keys[dest] = b[i];
            values[dest++] = c[i];
        }
        if (!placed) {
            keys[dest] = key;
            values[dest] = value;
        }
        return new SnapshotThreadMap(count, keys, values);
    }
}
