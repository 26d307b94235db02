package unnamed;

import java.security.GeneralSecurityException;

/** Tink's key or parameters serializer: turns objects of one class into their stored form. */
public final class SerializerEntry {
    public final Class objectClass;
    private final KeyFunction function;

    public SerializerEntry(Class objectClass, KeyFunction function) {
        this.objectClass = objectClass;
        this.function = function;
    }

    public final Object serialize(Object object) throws GeneralSecurityException {
        return this.function.apply(object);
    }
}
