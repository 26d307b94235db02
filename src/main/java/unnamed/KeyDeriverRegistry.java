/*
 * Keeps one process-wide map from a parameters class to the deriver that turns stream bytes into a
 * key, and register is synchronized on the instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Tink's MutableKeyDerivationRegistry: how to derive a key for each parameters class. */
public final class KeyDeriverRegistry {
    public static final KeyDeriverRegistry INSTANCE = new KeyDeriverRegistry();

    private final Map<Class, KeyDeriver> derivers = new HashMap<>();

    public final synchronized void register(KeyDeriver deriver, Class parametersClass) throws GeneralSecurityException {
        KeyDeriver existing = this.derivers.get(parametersClass);
        // Registering the same instance again just rewrites the entry, while a distinct deriver,
        // even an equal one, is refused with GeneralSecurityException.
        if (existing != null && existing != deriver) {
            throw new GeneralSecurityException("Different key deriver for parameters class " + parametersClass + " already inserted");
        }
        this.derivers.put(parametersClass, deriver);
    }
}
