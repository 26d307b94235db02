/*
 * A growable list backed by an Object array whose length may exceed the live size, with a flag
 * handed to the base class and checked by ensureMutable before each change. add, remove and set
 * shift or replace slots in place and bump modCount; a full array is grown through
 * NumberUtils.growCapacity. Equality and hashing go element by element in List order, with a
 * direct array comparison when the other list is also a ProtoArrayList. mutableCopyWithCapacity
 * builds a new mutable list over a copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoArrayList extends ProtoListBase implements RandomAccess {
    /**
     * One shared instance over EMPTY_ARRAY with size 0, built with the flag false.
     */
    public static final ProtoArrayList EMPTY_LIST;
    public static final Object[] EMPTY_ARRAY = new Object[0];

    
    /**
     * Only slots 0 to size - 1 hold list elements; slots from size up to the array's length are
     * spare capacity.
     */
    public Object[] array;

    
    public int size;

    static {
        EMPTY_LIST = new ProtoArrayList(EMPTY_ARRAY, 0, false);
    }

    /**
     * The given array is stored as is, not copied, and i must not exceed its length.
     */
    public ProtoArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.array = objArr;
        this.size = i;
    }

    @Override 
    public final void add(int i, Object obj) {
        ensureMutable();
        int i2 = this.size;
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > i2) {
            Unreachable.throwOutOfBounds(MessageFormatter.format(i2, i, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int i3 = i + 1;
        Object[] objArr = this.array;
        if (i2 < objArr.length) {
            // Room remains, so the tail shifts right by one; for example, size 3 and insert at 1
            // copies elements 1 and 2 into slots 2 and 3.
            System.arraycopy(objArr, i, objArr, i3, i2 - i);
        } else {
            // The array is full, so the head and tail are copied into a larger array with a gap
            // left at i for the new element.
            Object[] objArr2 = new Object[NumberUtils.growCapacity(objArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, objArr2, 0, i);
            System.arraycopy(this.array, i, objArr2, i3, this.size - i);
            this.array = objArr2;
        }
        this.array[i] = obj;
        this.size++;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            Unreachable.throwOutOfBounds(MessageFormatter.format(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof List) {
                if (!(obj instanceof RandomAccess)) {
                    // Lists without random access fall back to the base comparison; the loops
                    // below rely on fast get.
                    return super.equals(obj);
                }
                List list = (List) obj;
                int i = this.size;
                if (i == list.size()) {
                    if (obj instanceof ProtoArrayList) {
                        ProtoArrayList protoArrayList = (ProtoArrayList) obj;
                        for (int i2 = 0; i2 < i; i2++) {
                            if (!this.array[i2].equals(protoArrayList.array[i2])) {
                                return false;
                            }
                        }
                        return true;
                    }
                    for (int i3 = 0; i3 < i; i3++) {
                        if (!this.array[i3].equals(list.get(i3))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override 
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override 
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // The same 31-based formula as List.hashCode, so equal lists of non-null elements hash
            // alike.
            i = (i * 31) + this.array[i2].hashCode();
        }
        return i;
    }

    @Override 
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; for example, size 4 and remove at 1 copies the
        // two elements at 2 and 3 down one slot.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override 
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override 
    public final int size() {
        return this.size;
    }

    @Override 
    public final ProtoList mutableCopyWithCapacity(int i) {
        Object[] copyOf;
        // The new capacity must be at least size; a smaller value ends in ArgChecks.fail.
        if (i >= this.size) {
            if (i == 0) {
                // Capacity 0 can only occur when size is 0; the shared EMPTY_ARRAY is reused, and
                // the first add then grows it because 0 equals its length.
                copyOf = EMPTY_ARRAY;
            } else {
                copyOf = Arrays.copyOf(this.array, i);
            }
            // The copy is always mutable, whatever this list's own flag is.
            return new ProtoArrayList(copyOf, this.size, true);
        }
        ArgChecks.fail();
        return null;
    }

    @Override 
    public final boolean add(Object obj) {
        int i;
        ensureMutable();
        int i2 = this.size;
        Object[] objArr = this.array;
        // Grows only when every slot is used, so appends are amortized and most of them just write
        // the next slot.
        if (i2 == objArr.length) {
            this.array = Arrays.copyOf(objArr, NumberUtils.growCapacity(objArr.length, 3, 2, 1, 10));
        }
        Object[] objArr2 = this.array;
        i = this.size;
        this.size = i + 1;
        objArr2[i] = obj;
        this.modCount++;
        return true;
    }
}
