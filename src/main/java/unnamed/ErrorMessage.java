package unnamed;

/**
 * Adds nothing beyond MessageError except a distinct type to match on.
 */
public final class ErrorMessage extends MessageError {
	public ErrorMessage(final String message) {
		super(message);
	}

	/** The error's message, or its description when it has none. */
	public ErrorMessage(final Throwable error) {
		super(error.getMessage() != null ? error.getMessage() : error.toString());
	}
}
