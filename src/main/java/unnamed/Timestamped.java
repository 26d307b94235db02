package unnamed;

/** Something ordered by a timestamp. */
public final class Timestamped {
    public final long timestamp;

    public Timestamped(long timestamp) {
        this.timestamp = timestamp;
    }
}
