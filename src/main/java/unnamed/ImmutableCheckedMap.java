/*
 * A LinkedHashMap that refuses null keys and values and can be frozen. The mutable flag gates the
 * clear, put, putAll and remove overrides through checkMutable; EMPTY is a shared frozen instance,
 * and mutableCopy gives an editable copy. equals and hashCode both treat byte-array values by
 * content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableCheckedMap extends LinkedHashMap {
    public static final ImmutableCheckedMap EMPTY;
    /**
     * Defaults to false, so a map made with the copy constructor starts frozen; only the
     * no-argument constructor and mutableCopy set it to true.
     */
    public boolean mutable;

    static {
        ImmutableCheckedMap immutableCheckedMap = new ImmutableCheckedMap();
        immutableCheckedMap.mutable = false;
        EMPTY = immutableCheckedMap;
    }

    public ImmutableCheckedMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays hash by content, starting from the length, multiplying by 31 and adding each
     * byte: for {1, 2} that gives 2, then 63, then 1955. A result of 0, as for an empty array,
     * becomes 1.
     */
    public static int hashCodeOf(Object value) {
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            Charset charset = Charsets.CHARSET;
            int hash = length;
            for (int index = 0; index < length; index++) {
                hash = (hash * 31) + bytes[index];
            }
            return hash == 0 ? 1 : hash;
        }
        if (value instanceof LazyField) {
            Exceptions.throwUnmodifiable();
            return 0;
        }
        return value.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            Exceptions.throwUnmodifiable();
        }
    }

    /**
     * An empty source gives a fresh map; otherwise the copy constructor copies the entries and the
     * flag is raised afterwards.
     */
    public final ImmutableCheckedMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableCheckedMap();
        }
        ImmutableCheckedMap immutableCheckedMap = new ImmutableCheckedMap(this);
        immutableCheckedMap.mutable = true;
        return immutableCheckedMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Content is compared only when both values are byte arrays; any other pair uses the
            // value's own equals.
            if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                if (!value.equals(otherValue)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing key-XOR-value hashes makes the result independent of entry order, just as
            // equals ignores order.
            hash += hashCodeOf(entry.getValue()) ^ hashCodeOf(entry.getKey());
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Charsets.CHARSET;
        // getClass throws NullPointerException on a null key or value, so nulls are refused after
        // the mutability check.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before any entry is copied, so a map containing a null
        // leaves this one unchanged.
        for (Object key : map.keySet()) {
            Charset charset = Charsets.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public ImmutableCheckedMap(Map map) {
        super(map);
    }
}
