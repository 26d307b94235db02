package unnamed;

/** A semantics receiver under the name the string-property block uses; put writes one property. */
public interface PropertyReceiver extends PropertyScope {
    default void put(PropertyKey key, Object value) {
        set(key, value);
    }
}
