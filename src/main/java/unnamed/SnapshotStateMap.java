/*
 * Keeps the whole map in one SnapshotMutableState and treats each stored map as immutable: every
 * write copies the current map, changes the copy and stores it, which invalidates readers in
 * composition through that state. Reads go to whichever version is current, and the entry view and
 * its iterator route writes back through put and remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** SnapshotStateMap: a map whose reads in composition are recorded and whose writes invalidate them. */
public final class SnapshotStateMap<K, V> extends AbstractMap<K, V> {
    // The whole map's content, replaced on each write so a read sees one version.
    private final SnapshotMutableState<Map<K, V>> content = new SnapshotMutableState<>(new LinkedHashMap<>());

    @Override
    public V get(Object key) {
        return content.getValue().get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return content.getValue().containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        // If the key already maps to an equal value, for example put("a", "1") over {a=1}, the
        // copy equals the old map and setValue notifies nobody; removing an absent key behaves the
        // same way.
        Map<K, V> next = new LinkedHashMap<>(content.getValue());
        V old = next.put(key, value);
        content.setValue(next);
        return old;
    }

    @Override
    public V remove(Object key) {
        Map<K, V> next = new LinkedHashMap<>(content.getValue());
        V old = next.remove(key);
        content.setValue(next);
        return old;
    }

    @Override
    public void clear() {
        // A new empty map equals an already empty one, so clearing an empty map notifies nobody.
        content.setValue(new LinkedHashMap<>());
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                // Iterates the version current when the iterator was made; removals store a new
                // map instead of changing this one, so iteration continues over the old entries
                // without ConcurrentModificationException.
                final Iterator<Map.Entry<K, V>> it = content.getValue().entrySet().iterator();
                return new Iterator<Map.Entry<K, V>>() {
                    private Map.Entry<K, V> last;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        last = it.next();
                        return new SimpleEntry<K, V>(last) {
                            @Override
                            public V setValue(V value) {
                                super.setValue(value);
                                // The entry's own copy is set first so its getValue agrees; the
                                // value returned is the map's previous one from put.
                                return SnapshotStateMap.this.put(getKey(), value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        // Allows one remove per next, as Iterator requires.
                        if (last == null) throw new IllegalStateException();
                        SnapshotStateMap.this.remove(last.getKey());
                        last = null;
                    }
                };
            }

            @Override
            public int size() {
                return content.getValue().size();
            }
        };
    }
}
