/*
 * Holds, for each key type URL (taken from the manager's keysetName), the manager and a flag
 * allowing new keys. register writes both maps together, and get reads under the same lock and
 * throws rather than returning null for an unknown URL.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Tink's KeyManagerRegistry: the key manager of each key type URL, and whether it may make new keys. */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();

    private final Map<String, PrimitiveKeyWrapper> managers = new HashMap<>();
    private final Map<String, Boolean> newKeyAllowed = new HashMap<>();

    public final synchronized void register(PrimitiveKeyWrapper manager, boolean newKeyAllowed) throws GeneralSecurityException {
        PrimitiveKeyWrapper existing = this.managers.get(manager.keysetName);
        // Only a clash of primitive classes is refused: a new manager with the same URL and
        // primitive class replaces the old one, and its flag overwrites the old flag.
        if (existing != null && existing.primitiveClass != manager.primitiveClass) {
            throw new GeneralSecurityException("typeUrl (" + manager.keysetName + ") is already registered with "
                    + existing.primitiveClass.getName() + ", cannot be re-registered with " + manager.primitiveClass.getName());
        }
        this.managers.put(manager.keysetName, manager);
        this.newKeyAllowed.put(manager.keysetName, newKeyAllowed);
    }

    public final synchronized PrimitiveKeyWrapper get(String typeUrl) throws GeneralSecurityException {
        PrimitiveKeyWrapper manager = this.managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }
}
