/*
 * Maps each pair of key class and primitive class to the constructor that builds that primitive,
 * and maps each output class to its keyset wrapper. Registration and the map lookup hold the
 * instance lock, but getPrimitive releases it before running the constructor. Registering a pair
 * again succeeds only with the very same object.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tink's MutablePrimitiveRegistry: how to make each primitive from each key class, and the keyset wrappers. */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    /**
     * The key is a two-element list of key class then primitive class; List equality compares
     * elements, so a fresh List.of finds the stored entry.
     */
    private final Map<List<Class>, ConstructorEntry> constructors = new HashMap<>();
    private final Map<Class, PrimitiveWrapper> wrappers = new HashMap<>();

    public final synchronized void registerConstructor(ConstructorEntry constructor) throws GeneralSecurityException {
        List<Class> index = List.of(constructor.keyClass, constructor.primitiveClass);
        ConstructorEntry existing = this.constructors.get(index);
        // This is an identity check: passing the same object again just overwrites it with itself,
        // while any other object for the same pair throws.
        if (existing != null && existing != constructor) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + index);
        }
        this.constructors.put(index, constructor);
    }

    public final synchronized void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        PrimitiveWrapper existing = this.wrappers.get(wrapper.outputClass);
        if (existing != null && existing != wrapper) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + wrapper.outputClass);
        }
        this.wrappers.put(wrapper.outputClass, wrapper);
    }

    public final Object getPrimitive(ParsedKey key, Class primitiveClass) throws GeneralSecurityException {
        ConstructorEntry constructor;
        synchronized (this) {
            // The lookup uses the key's runtime class, so a subclass of a registered key class
            // finds no constructor.
            constructor = this.constructors.get(List.of(key.getClass(), primitiveClass));
        }
        if (constructor == null) {
            throw new GeneralSecurityException("No PrimitiveConstructor for " + key.getClass() + " and " + primitiveClass + " available");
        }
        return constructor.construct(key);
    }
}
