/*
 * Wraps a single non-null KeyType as a MissingKey value: equality goes through
 * StringChecks.areEqual on the keys, the hash is the key's own hash, and toString shows the key.
 */
package unnamed;

public final class MissingOnServer implements MissingKey {
    public final KeyType key;

    public MissingOnServer(KeyType key) {
        // A null key fails here with NullPointerException, which keeps hashCode from failing
        // later.
        key.getClass();
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MissingOnServer)) return false;
        MissingOnServer other = (MissingOnServer) obj;
        return StringChecks.areEqual(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingOnServer(key=" + this.key + ")";
    }
}
