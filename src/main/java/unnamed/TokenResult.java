package unnamed;

/** An auth token with its lifetime and creation time, both in seconds. */
public final class TokenResult {
    public final String token;
    public final long expiresIn;
    public final long createdAt;

    public TokenResult(String token, long expiresIn, long createdAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }

    @Override
    public final String toString() {
        return "TokenResult{expiresIn=" + this.expiresIn + ", createdAt=" + this.createdAt + "}";
    }
}
