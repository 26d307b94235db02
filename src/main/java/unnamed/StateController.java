package unnamed;

import android.os.Bundle;

/** SavedStateRegistryController: an owner's registry, restored and saved with the owner. */
public final class StateController {
    public final StateRegistry registry = new StateRegistry();

    public final void performRestore(Bundle savedState) {
        registry.performRestore(savedState);
    }

    public final void performSave(Bundle outState) {
        registry.performSave(outState);
    }
}
