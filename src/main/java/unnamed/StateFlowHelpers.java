package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Results handed back through the saved state of the controller's current entry. */
public final class StateFlowHelpers {
    private StateFlowHelpers() {
    }

    /**
     * navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(key, null): the result
     * left for the current entry under the key, as it changes; null with no current entry.
     */
    public static StateFlow<Object> savedResult(Navigator navigator, String key) {
        return SavedStateLookup.getStateFlow(navigator.getCurrentEntry(), key);
    }
}
