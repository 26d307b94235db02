package unnamed;

import java.util.Map;

/** Where ErrorReporter sends analytics events: their parameters and name. */
public interface AnalyticsSink {
    void send(Map params, String name);

    /** Turns collection on or off; a sink with nothing to collect ignores it. */
    default void apply(AnalyticsSetting setting) {
    }
}
