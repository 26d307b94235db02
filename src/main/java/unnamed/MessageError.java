package unnamed;

/** An error shown to the user, carrying its message; a screen state signals it as its one-off marker. */
public class MessageError extends StateMarker {
    public final String message;

    public MessageError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
