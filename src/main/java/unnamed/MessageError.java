package unnamed;

/** An error shown to the user, carrying its message. */
public class MessageError {
    public final String message;

    public MessageError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
