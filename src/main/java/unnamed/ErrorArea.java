/*
 * Lists error areas, each with the string key that ErrorReporter writes into app_error log lines.
 */
package unnamed;

public enum ErrorArea {
    STORAGE("realm"),
    EXCHANGE_RATES("exchange_rates"),
    PUSH("push"),
    WEB_PREMIUM("web_premium"),
    SHARED_BUDGET("shared_budget");

    public final String key;

    ErrorArea(String key) {
        this.key = key;
    }
}
