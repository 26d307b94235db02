package unnamed;

/** Firebase Installations' check whether an entry's auth token must be fetched again (w25). */
public final class TokenRefreshPolicy extends w25 {
    public TokenRefreshPolicy(i31 clock) {
        super(clock);
    }

    /** True when the entry has no token or it expires within the next hour. */
    public final boolean needsRefresh(InstallationEntry entry) {
        return a(entry);
    }

    public final boolean isAuthTokenExpired(InstallationEntry entry) {
        return a(entry);
    }
}
