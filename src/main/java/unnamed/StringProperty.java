package unnamed;

/** A string semantics property (the test tag): its key, and setting it on a receiver. */
public final class StringProperty {
    public static final PropertyKey KEY = PropertyKeys.TEST_TAG;

    private StringProperty() {
    }

    public static void apply(PropertyScope receiver, String value) {
        receiver.set(KEY, value);
    }
}
