/*
 * Describes one failed operation as the analytics event "app_error". Its area, operation, error
 * domain and code are given both as an insertion-ordered parameter map and folded into one event
 * name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Event "app_error": a failed operation in one area of the app, sent once per area, operation and error. */
public final class AppErrorEvent extends AnalyticsEvent {
    public final ErrorArea area;
    public final String operation;
    public final String errorDomain;
    public final int errorCode;

    public AppErrorEvent(ErrorArea area, String operation, String errorDomain, int errorCode) {
        super("app_error");
        this.area = area;
        this.operation = operation;
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
    }

    @Override
    public Map getParameters() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("area", area.key);
        params.put("operation", operation);
        params.put("error_domain", errorDomain);
        // The code is widened to long, so the map holds a Long here rather than an Integer.
        params.put("error_code", (long) errorCode);
        return params;
    }

    @Override
    public String getEventName() {
        // For example, area key "sync", operation "upload", domain "http" and code 404 give
        // "app_error.sync.upload.http#404".
        return "app_error." + area.key + "." + operation + "." + errorDomain + "#" + errorCode;
    }

    @Override
    public String toString() {
        return "AppError(area=" + area + ", operation=" + operation + ", errorDomain=" + errorDomain + ", errorCode=" + errorCode + ")";
    }
}
