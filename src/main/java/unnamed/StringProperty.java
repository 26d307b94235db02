package unnamed;

/** The stateDescription semantics property: its key and its setter. */
public final class StringProperty {
    public static final PropertyKey KEY = new PropertyKey("StateDescription");

    private StringProperty() {
    }

    public static void apply(PropertyReceiver receiver, String value) {
        receiver.set(KEY, value);
    }
}
