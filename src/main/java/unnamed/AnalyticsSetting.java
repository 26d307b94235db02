package unnamed;

/** Whether analytics collection is on, as the analytics client is told. */
public enum AnalyticsSetting {
    ENABLED,
    DISABLED
}
