/*
 * Keeps one process-wide map from a parameters class to the creator that makes keys for it.
 * register runs under the instance lock, so concurrent registrations see each other's entries.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Tink's MutableKeyCreationRegistry: how to make a new key for each parameters class. */
public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();

    private final Map<Class, KeyCreator> creators = new HashMap<>();

    public final synchronized void register(KeyCreator creator, Class parametersClass) throws GeneralSecurityException {
        KeyCreator existing = this.creators.get(parametersClass);
        // Compared by identity: repeating the same creator is a harmless put, but a different one
        // throws.
        if (existing != null && existing != creator) {
            throw new GeneralSecurityException("Different key creator for parameters class " + parametersClass + " already inserted");
        }
        this.creators.put(parametersClass, creator);
    }
}
