package unnamed;

import java.util.Map;

/** Where ErrorReporter sends analytics events: their parameters and name. */
public interface AnalyticsSink {
    void send(Map params, String name);
}
