package unnamed;

import java.util.Map;

/**
 * Data transport's EventInternal builder: transport name (a), code (b), payload (c), event millis
 * (d), uptime millis (e), metadata (f). As a Firebase Auth callback it passes a failure on to its
 * delegate.
 */
public final class EventInternalBuilder implements dx3 {
    public String a;
    public Integer b;
    public EncodedPayload c;
    public Long d;
    public Long e;
    public Map<String, String> f;
    public dx3 delegate;

    /** build */
    public final EventInternal k() {
        if (this.a == null || this.c == null || this.d == null || this.e == null || this.f == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new EventInternal(this.a, this.b, this.c, this.d, this.e, this.f);
    }

    @Override
    public final void zza(String error) {
        if (this.delegate != null) {
            this.delegate.zza(error);
        }
    }
}
