package unnamed;

import android.content.Context;

import com.quavotro.app.MainActivity;

/**
 * MainActivity's context listeners (OnContextAvailableListener): kind 0 AppCompat's, which takes
 * back the state it saved under "androidx:appcompat"; kind 1 Hilt's injection, which builds the
 * activity's component once.
 */
public final class ContextReadyListener implements ContextHolder.Listener {
    public final MainActivity activity;
    public final byte kind;

    public ContextReadyListener(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                activity.stateController.registry.consumeRestoredStateForKey("androidx:appcompat");
                return;
            default:
                if (!activity.injected) {
                    activity.injected = true;
                    // MainActivity has no injected fields: injecting it makes its component.
                    EntryPointAccess.get(activity, FactoryEntryPoint.class);
                }
        }
    }
}
