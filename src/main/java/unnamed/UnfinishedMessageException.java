package unnamed;

/** A message was built or read without all of its required fields. */
public final class UnfinishedMessageException extends RuntimeException {
    public UnfinishedMessageException(ProtoMessage message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public final InvalidMessageException toInvalidProtocolBufferException() {
        return new InvalidMessageException(getMessage());
    }
}
