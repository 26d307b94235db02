package unnamed;

/** An event a listener is told of: its name and payload. */
public final class Event {
    public final String name;
    public final Object payload;

    public Event(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
