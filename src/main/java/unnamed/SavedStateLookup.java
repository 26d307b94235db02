package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A back-stack entry's saved-state values as flows. */
public final class SavedStateLookup {
    private SavedStateLookup() {
    }

    /** entry?.savedStateHandle?.getStateFlow(key, null): the result left under the key, as it changes. */
    public static StateFlow<Object> getStateFlow(NavEntry entry, String key) {
        return entry == null ? null : entry.savedStateHandle.getStateFlow(key, null);
    }
}
