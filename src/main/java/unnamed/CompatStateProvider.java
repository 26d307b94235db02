package unnamed;

import android.os.Bundle;

/** AppCompat's saved-state provider: the delegate's state, which holds nothing of its own here. */
public final class CompatStateProvider implements StateRegistry.SavedStateProvider {
    public final CompatActivity activity;

    public CompatStateProvider(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        return new Bundle();
    }
}
