package unnamed;

/** The result counters and the configuration that says whether they count. */
public final class Metrics {
    public final ConfigHolder config;
    public final ResultCounters counters = new ResultCounters();

    public Metrics(ConfigHolder config) {
        this.config = config;
    }
}
