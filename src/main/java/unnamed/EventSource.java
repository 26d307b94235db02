package unnamed;

/** Where an analytics event starts. */
public enum EventSource {
    APP
}
