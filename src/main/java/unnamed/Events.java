package unnamed;

/** Analytics events without parameters. */
public final class Events {
    public static final AnalyticsEvent SHEET_OPENED = new AnalyticsEvent("sheet_open") {
    };

    private Events() {
    }
}
