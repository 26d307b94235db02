package unnamed;

/** A record ordered by its key's place in a map, its rank or its sequence number. */
public final class RankedRecord {
    public final Object key;
    public final int rank;
    public final long sequence;

    public RankedRecord(Object key, int rank, long sequence) {
        this.key = key;
        this.rank = rank;
        this.sequence = sequence;
    }
}
