package unnamed;

/**
 * The installation as Firebase Installations keeps it: its id (FID) and registration status
 * (1 attempt migration, 2 not generated, 3 unregistered, 4 registered, 5 register error) with the
 * auth token of InstallationEntry.
 */
public final class PersistedEntry extends InstallationEntry {
    public final String fid;
    public final int status;

    public PersistedEntry(String fid, int status, String authToken, long expiresIn, long createdAt) {
        super(status, authToken, expiresIn, createdAt);
        this.fid = fid;
        this.status = status;
    }
}
