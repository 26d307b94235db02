/*
 * Holds one transport event's fields exactly as given, with no checks. The builder requires every
 * field except the code, so only the code may be null.
 */
package unnamed;

import java.util.Map;

/** Data transport's EventInternal: transport name, code, payload, event and uptime millis, metadata. */
public final class EventInternal {
    public final String transportName;
    /**
     * The code is boxed so that an event without one can carry null.
     */
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
