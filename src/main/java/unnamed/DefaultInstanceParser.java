/*
 * Parses messages by passing the input and the extension lookup, with the stored default instance,
 * to ProtoMessage's static parsePartialFrom; that instance decides which message class is read.
 */
package unnamed;

/** Reads messages of the class of a default instance (DefaultInstanceBasedParser). */
public final class DefaultInstanceParser implements MessageParser {
    private final ProtoMessage defaultInstance;

    public DefaultInstanceParser(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final ProtoMessage parsePartialFrom(CodedInput input, ExtensionLookup extensions) throws InvalidMessageException {
        return ProtoMessage.parsePartialFrom(this.defaultInstance, input, extensions);
    }
}
