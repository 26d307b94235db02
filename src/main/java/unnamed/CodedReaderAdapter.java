package unnamed;

/** The field reader a schema reads a message through (CodedInputStreamReader). */
public final class CodedReaderAdapter {
    public final CodedInput input;

    public CodedReaderAdapter(CodedInput input) {
        this.input = input;
        input.readerAdapter = this;
    }
}
