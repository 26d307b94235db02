package unnamed;

import java.io.IOException;

/** How the runtime reads, merges and freezes the messages of one class (protobuf-lite's Schema). */
public interface ProtoSchema {
    void mergeFrom(ProtoMessage message, CodedReaderAdapter reader, ExtensionLookup extensions) throws IOException;

    /** Sets the fields of other that differ from their defaults on message. */
    void mergeFrom(ProtoMessage message, ProtoMessage other);

    void makeImmutable(ProtoMessage message);
}
