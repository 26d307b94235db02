package unnamed;

/** Why a shared-budget sync failed, as reported in the "sync_error" event. */
public enum SyncErrorReason {
    SCOPE_GONE("scope_gone"),
    WRITE_FORBIDDEN("write_forbidden"),
    NETWORK("network"),
    OTHER("other");

    public final String code;

    SyncErrorReason(String code) {
        this.code = code;
    }
}
