/*
 * Writes protobuf fields to an OutputStream in the wire format and sizes them ahead of writing.
 * Every write emits a tag varint through writeTag, then the value: a varint, eight or four
 * little-endian bytes, or a length varint and raw bytes. The static compute methods count the
 * bytes those writes produce.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes proto fields in the wire format: a varint tag (field << 3 | wire type), then the value. */
public final class ProtoOutputStream {
    public final OutputStream out;

    public ProtoOutputStream(OutputStream out) {
        this.out = out;
    }

    public static int computeVarint32Size(int value) {
        // Each threshold allows one more group of seven bits, so 300 clears 0x7F but fits 0x3FFF
        // and takes 2 bytes.
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        // A negative int has its top bit set, so it always lands here.
        return 5;
    }

    public static int computeVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** The size of a bytes field: its tag, its length as a varint, then the bytes. */
    public static int computeBytesSize(int field, ProtoBytes value) {
        // The tag is sized without its wire type, because the three low bits never change its
        // varint length.
        return computeVarint32Size(field << 3) + computeVarint32Size(value.size()) + value.size();
    }

    public void writeTag(int field, int wireType) throws IOException {
        writeVarint64((field << 3) | wireType);
    }

    public void writeUInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeVarint64(value);
    }

    public void writeFixed64(int field, long value) throws IOException {
        writeTag(field, 1);
        for (int i = 0; i < 8; i++) {
            // Least significant byte first, as the fixed wire types require.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeFixed32(int field, int value) throws IOException {
        writeTag(field, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeBytes(int field, ProtoBytes value) throws IOException {
        writeTag(field, 2);
        writeVarint64(value.size());
        for (int i = 0; i < value.size(); i++) {
            out.write(value.byteAt(i));
        }
    }

    private void writeVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            // Seven bits go out at a time, low first, with 0x80 marking that more follow, so 300
            // becomes 0xAC then 0x02.
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
