package unnamed;

/** Records results into its metrics. */
public final class Recorder {
    public final Metrics metrics;

    public Recorder(Metrics metrics) {
        this.metrics = metrics;
    }
}
