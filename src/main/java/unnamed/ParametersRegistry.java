/*
 * Keeps a name-to-parameters map shared through one static instance.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Tink's MutableParametersRegistry: parameters by name, such as "AES256_SIV". */
public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();

    private final Map<String, Object> parameters = new HashMap<>();

    /**
     * Checks every incoming name first and only then stores them all, so a conflict throws with
     * the registry unchanged; registering a name again with an equal value is accepted.
     */
    public final synchronized void registerAll(Map<String, Object> named) throws GeneralSecurityException {
        for (Map.Entry<String, Object> entry : named.entrySet()) {
            Object existing = this.parameters.get(entry.getKey());
            if (existing != null && !existing.equals(entry.getValue())) {
                throw new GeneralSecurityException("Parameter " + entry.getKey() + " already registered.");
            }
        }
        this.parameters.putAll(named);
    }
}
