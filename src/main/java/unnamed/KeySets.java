package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * DataStore's MIGRATE_ALL_KEYS: the key set that means every stored key, told apart from any
 * other set by identity.
 */
public final class KeySets {
    public static final Set<String> ALL = new LinkedHashSet<>();

    private KeySets() {
    }
}
