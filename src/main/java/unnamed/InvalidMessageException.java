package unnamed;

import java.io.IOException;

/** Proto data that could not be parsed. */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
