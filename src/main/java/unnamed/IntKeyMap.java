package unnamed;

import android.util.SparseArray;

/** A map with int keys (MutableIntObjectMap), on Android's SparseArray. */
public final class IntKeyMap<E> extends SparseArray<E> {
    public IntKeyMap(int initialCapacity) {
        super(initialCapacity);
    }
}
