package unnamed;

/** SemanticsPropertyReceiver under the name DaoQueryFunction uses; put is set. */
public interface PropertyReceiver extends PropertyScope {
    default void put(PropertyKey key, Object value) {
        set(key, value);
    }
}
