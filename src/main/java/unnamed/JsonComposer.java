package unnamed;

/**
 * kotlinx.serialization's JSON Composer: prints numbers into the output as they are; writeDirect
 * prints a value in quotes.
 */
public class JsonComposer {
    public final OutputSink output;
    public final byte kind;

    public JsonComposer(OutputSink output, byte kind) {
        this.output = output;
        this.kind = kind;
    }

    public void writeByte(byte value) {
        output.write(String.valueOf(value));
    }

    public void writeShort(short value) {
        output.write(String.valueOf(value));
    }

    public void writeInt(int value) {
        output.write(String.valueOf(value));
    }

    public void writeLong(long value) {
        output.write(String.valueOf(value));
    }

    /** printQuoted: the value between double quotes, escaping quotes, backslashes and controls. */
    public void writeDirect(String value) {
        StringBuilder quoted = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < 0x20) {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        output.write(quoted.append('"').toString());
    }
}
