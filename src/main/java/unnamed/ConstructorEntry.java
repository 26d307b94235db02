package unnamed;

import java.security.GeneralSecurityException;

/** Tink's PrimitiveConstructor: makes a primitive of one class from a key of one class. */
public final class ConstructorEntry {
    public final Class keyClass;
    public final Class primitiveClass;
    private final KeyFunction function;

    public ConstructorEntry(Class keyClass, Class primitiveClass, KeyFunction function) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.function = function;
    }

    public final Object construct(ParsedKey key) throws GeneralSecurityException {
        return this.function.apply(key);
    }
}
