/*
 * Ties a saved-state restart to its owner's lifecycle: attach runs the callback and registers an
 * observer, but only while the owner is still INITIALIZED and only once.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRestarter {
    public boolean attached;
    public final NoArgCallback callback;
    public boolean enabled;
    public final LazyFactory factories$delegate;
    public final PackedTable keyToClassMap;
    public final SavedStateOwner owner;
    public Bundle savedState;
    public boolean restored;

    public SavedStateRestarter(SavedStateOwner owner, NoArgCallback invalidate) {
        this.owner = owner;
        this.callback = invalidate;
        this.factories$delegate = new LazyFactory((byte) 20);
        // reads the shared empty group before the map is created
        long[] emptyGroup = ScatterMapSupport.EMPTY_GROUP;
        this.keyToClassMap = new PackedTable();
        this.enabled = true;
    }

    public final void attach() {
        LifecycleHolder lifecycleHolder = this.owner;
        // The lifecycle state is checked first, so a call after initialization goes to the last
        // fail without touching attached.
        if (lifecycleHolder.lifecycle().currentState == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                // The callback runs before the observer is added and attached is set; a second
                // call finds attached true and reaches the already-attached fail.
                this.callback.invoke();
                lifecycleHolder.lifecycle().addObserver(new RestarterObserver(this, (byte) 1));
                this.attached = true;
                return;
            }
            ColorStub.fail("SavedStateRegistry was already attached.");
            return;
        }
        ColorStub.fail("Restarter must be created only during owner's initialization stage");
    }
}
