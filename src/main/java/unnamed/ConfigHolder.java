package unnamed;

/** The listeners set for successes and failures; null when not set. */
public final class ConfigHolder {
    public Object successListener;
    public Object failureListener;
}
