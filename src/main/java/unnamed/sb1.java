package unnamed;

/** FirebaseApp as FirebaseMessaging's internals read it: a() checks it is alive, c holds its options. */
public final class sb1 {
    public final Options c;
    private boolean deleted;

    public sb1(Options options) {
        this.c = options;
    }

    /** checkNotDeleted */
    public final void a() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public final void delete() {
        this.deleted = true;
    }

    /** FirebaseOptions: the API key (a) and the project id (h). */
    public static final class Options {
        public final String a;
        public final String h;

        public Options(String apiKey, String projectId) {
            this.a = apiKey;
            this.h = projectId;
        }
    }
}
