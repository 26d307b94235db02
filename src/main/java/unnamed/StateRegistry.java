/*
 * Holds providers by key and writes their bundles into the owner's state on save. After
 * performRestore it hands each restored key's bundle out once. Restore must come before any
 * consume call. Bundles that were restored but never consumed are written again on the next save.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SavedStateRegistry: providers registered by key give their state when the owner saves; after a
 * restore each key's state can be taken once.
 */
public final class StateRegistry {
    /** The key the registry's bundle is saved under in the activity's state. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** SavedStateProvider. */
    public interface SavedStateProvider {
        Bundle saveState();
    }

    /**
     * Registration order is kept, so performSave writes the providers' bundles in that order.
     */
    private final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    /**
     * Null before a restore, when the saved state had no registry bundle, or once every restored
     * key has been consumed.
     */
    private Bundle restoredState;
    public boolean isRestored;

    public final void registerProvider(String key, SavedStateProvider provider) {
        // A second registration under the same key throws; the key must be unregistered before it
        // is registered again.
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public final void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    public final Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        // With a restored state of keys a and b, consuming a returns its bundle and leaves b;
        // consuming b then empties the state and drops it to null. A repeat call, or a key never
        // saved, returns null.
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public final void performRestore(Bundle savedState) {
        // A null savedState still marks the registry as restored, so consume calls return null
        // instead of throwing.
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        isRestored = true;
    }

    public final void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            // Providers are written after this, so a provider's fresh bundle replaces a restored
            // one under the same key.
            components.putAll(restoredState);
        }
        for (Map.Entry<String, SavedStateProvider> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        // When there are no providers and no restored state left, nothing is put into outState.
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
