package unnamed;

/** The writer a message's fields are written through; output is its ProtoOutputStream. */
public final class ProtoWriter {
    public final ProtoOutputStream output;

    public ProtoWriter(ProtoOutputStream output) {
        this.output = output;
    }
}
