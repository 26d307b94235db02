package unnamed;

/**
 * A stored installation: its registration state and its auth token with the token's lifetime
 * (seconds) and creation time (seconds since the epoch).
 */
public class InstallationEntry {
    public final int state;
    public final String authToken;
    public final long expiresIn;
    public final long createdAt;

    public InstallationEntry(int state, String authToken, long expiresIn, long createdAt) {
        this.state = state;
        this.authToken = authToken;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }
}
