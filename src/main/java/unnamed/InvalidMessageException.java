package unnamed;

import java.io.IOException;

/** Proto data that could not be parsed. */
public class InvalidMessageException extends IOException {
    /** Set when the failure came from the underlying input stream rather than the data. */
    public boolean wrapped;

    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
