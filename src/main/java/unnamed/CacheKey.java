/*
 * Immutable three-part key made of a Descriptor, a Scope and a value, for use in hash-based
 * lookups.
 */
package unnamed;

public final class CacheKey {

    public CacheKey(Descriptor first, Scope second, Object value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null && CacheKey.class == other.getClass()) {
                CacheKey that = (CacheKey)other;
                // The Scope must be the same object, while the descriptor and the value are
                // compared with equals; a null first or value field on this key throws here.
                if(this.second == that.second && this.first.equals(that.first) && this.value.equals(that.value)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Adds the value hash to 31 times a mix of the scope hash and the descriptor's id hash, so
        // the descriptor counts through its id field only.
        return this.value.hashCode() + (this.second.hashCode() + this.first.id.hashCode() * 31 | 0) * 31;
    }

    public final Descriptor first;
    public final Scope second;
    public final Object value;
}
