package unnamed;

import java.util.Objects;

/**
 * MutableScatterMap: keys and values in parallel arrays, with a control byte per slot packed
 * eight to a word in metadata (below 0x80 a full slot; see ScatterMapSupport). A new table has
 * no slots.
 */
public final class PackedTable {
    public long[] metadata = ScatterMapSupport.EMPTY_GROUP;
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    /** Removes the key's entry and returns its value, or null when the key has none. */
    public final Object remove(Object key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (control(slot) < ScatterMapSupport.EMPTY && Objects.equals(keys[slot], key)) {
                Object value = values[slot];
                setControl(slot, ScatterMapSupport.DELETED);
                keys[slot] = null;
                values[slot] = null;
                size--;
                return value;
            }
        }
        return null;
    }

    private long control(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }
}
