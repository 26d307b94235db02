/*
 * Builds the restore_purchases analytics event, with the status as its one parameter.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Event "restore_purchases" with the restore's status. */
public final class RestoreEvent extends AnalyticsEvent {
    public final RestoreStatus status;

    public RestoreEvent(RestoreStatus status) {
        super("restore_purchases");
        this.status = status;
    }

    @Override
    public Map getParameters() {
        // Locale.ROOT makes the lowercasing locale-independent: FAILED gives failed even under a
        // Turkish locale, which would otherwise produce a dotless i.
        return Collections.singletonMap("status", status.name().toLowerCase(java.util.Locale.ROOT));
    }

    @Override
    public String toString() {
        return "Restore(status=" + status + ")";
    }
}
