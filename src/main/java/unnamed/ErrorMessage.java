package unnamed;

/**
 * Adds nothing beyond MessageError except a distinct type to match on.
 */
public final class ErrorMessage extends MessageError {
	public ErrorMessage(final String message) {
		super(message);
	}
}
