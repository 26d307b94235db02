package unnamed;

/** Reads messages of one class. */
public interface MessageParser {
    ProtoMessage parsePartialFrom(CodedInput input, ExtensionLookup extensions) throws InvalidMessageException;
}
