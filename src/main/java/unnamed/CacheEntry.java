/*
 * Holds two fixed values and a link to the CacheOwner that owns the entry, plus a mutable count
 * and a handle that the constructor leaves null.
 */
package unnamed;

public final class CacheEntry {
    public final Object first;
    public final Object second;
    public ComposableWrapper handle;
    public int count;
    public final CacheOwner parent;

    public CacheEntry(CacheOwner cacheOwner, int count, Object first, Object second) {
        this.parent = cacheOwner;
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
