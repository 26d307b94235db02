package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * An analytics event: its name and parameters, sent through ErrorReporter.record. The events
 * override their parameters under one of four names (getParameters, parameters, params,
 * getDetails); each name falls back to the next, so getParameters gives whichever is overridden.
 */
public abstract class AnalyticsEvent {
    public final String name;

    protected AnalyticsEvent(String name) {
        this.name = name;
    }

    /** The key under which ErrorReporter sends the event only once; null sends it every time. */
    public String getEventName() {
        return null;
    }

    public Map getParameters() {
        return parameters();
    }

    public Map parameters() {
        return params();
    }

    public Map params() {
        return getDetails();
    }

    public Map getDetails() {
        return Collections.emptyMap();
    }

    /** A boolean as a parameter value. */
    public static String boolValue(boolean value) {
        return value ? "true" : "false";
    }
}
