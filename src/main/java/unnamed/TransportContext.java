/*
 * Carries a backend name, an optional extras byte array and a priority. The Builder collects these
 * values, and t() creates the immutable holder only after the name and the priority are both set.
 */
package unnamed;

/** Data transport's TransportContext: the backend events go to (a), its extras (b), and the priority. */
public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.a = backendName;
        this.b = extras;
        this.priority = priority;
    }

    /** builder() */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public byte[] c;
        public Priority d;

        /** setBackendName */
        public final Builder Z(String backendName) {
            // A null name fails here at once, so t() reports backendName as missing only when Z
            // was never called.
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        /** build */
        public final TransportContext t() {
            // The extras field c is not checked, so a null c reaches the new context's b as null.
            if (this.backendName == null || this.d == null) {
                throw new IllegalStateException("Missing required properties: backendName priority");
            }
            return new TransportContext(this.backendName, this.c, this.d);
        }
    }
}
