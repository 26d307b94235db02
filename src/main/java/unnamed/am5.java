package unnamed;

/** Firebase Auth's backend API: its endpoint (a) and the API key (f). */
public final class am5 {
    public final Endpoint a;
    public final String f;

    public am5(Endpoint endpoint, String apiKey) {
        this.a = endpoint;
        this.f = apiKey;
    }

    /** The identity toolkit's base URL and the executor calls run on (b). */
    public static final class Endpoint {
        public final String baseUrl;
        public final Object b;

        public Endpoint(String baseUrl, AuthBackendExecutor executor) {
            this.baseUrl = baseUrl;
            this.b = executor;
        }

        /** The URL of a call, with the API key. */
        public final String r(String path, String apiKey) {
            return this.baseUrl + path + "?key=" + apiKey;
        }
    }
}
