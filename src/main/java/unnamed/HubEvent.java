package unnamed;

/** An event passed through an event hub: its name and value. */
public final class HubEvent {
    public final String name;
    public final Object value;

    public HubEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
