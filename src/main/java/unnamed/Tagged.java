package unnamed;

/** A Marker with a rank; the lower ranks come first. */
public final class Tagged implements Marker {
    public final int rank;

    public Tagged(int rank) {
        this.rank = rank;
    }
}
