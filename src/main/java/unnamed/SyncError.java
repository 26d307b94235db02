/*
 * Analytics event for a failed shared sync; its name is "sync_error.shared." followed by the
 * reason's code, and its details carry the kind and the reason.
 */
package unnamed;

import kotlin.Pair;
import java.util.Map;

public final class SyncError extends AnalyticsEvent {

    public final SyncErrorReason reason;

    public SyncError(SyncErrorReason reason) {
        super("sync_error");
        this.reason = reason;
    }

    @Override
    public final Map getDetails() {
        Pair[] pairs = new Pair[2];
        // The kind is fixed to shared, which matches the middle segment of the event name.
        pairs[0] = new Pair("kind", "shared");
        pairs[1] = new Pair("reason", reason.code);
        return MapBuilder.toMap(pairs);
    }

    @Override
    public final String getEventName() {
        return "sync_error.shared.".concat(this.reason.code);
    }

    @Override
    public final boolean equals(Object other) {
        // Reasons are compared by identity, so two events are equal only when they hold the same
        // reason object, and hashCode follows that reason.
        if (this != other) {
            if (other instanceof SyncError) {
                SyncError that = (SyncError) other;
                if (this.reason == that.reason)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncError(reason=" + this.reason + ")";
    }
}
