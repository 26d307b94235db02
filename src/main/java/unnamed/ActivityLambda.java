/*
 * When invoked with no arguments, it calls the host activity's superOnBackPressed and returns
 * Unit, matching Kotlin's () -> R shape; kind plays no part in invoke.
 */
package unnamed;

import kotlin.Unit;

/** The back dispatcher's fallback: the activity's own onBackPressed. */
public final class ActivityLambda implements ActionCallback {
    public final HostActivity activity;
    public final byte kind;

    public ActivityLambda(HostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.superOnBackPressed();
        return Unit.INSTANCE;
    }
}
