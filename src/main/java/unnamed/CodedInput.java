/*
 * Reads protobuf wire-format values from a window of a byte array, advancing one shared position
 * towards a fixed limit. A caller reads a tag with readTag, then reads the value with the varint,
 * little-endian or length-delimited reader the tag's wire type calls for. Every read goes through
 * readRawByte, which throws once the limit is reached, so a truncated message fails instead of
 * reading bytes beyond its window. newInstance buffers a whole stream first.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads protobuf wire format from bytes (CodedInputStream). */
public final class CodedInput {
    private final byte[] buffer;
    private final int limit;
    private int position;
    private int lastTag;
    /** The field reader over this input, made once by the first parse. */
    public CodedReaderAdapter readerAdapter;

    public CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public CodedInput(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    /** Reads the whole stream first; a failure of the stream is marked as such. */
    public static CodedInput newInstance(InputStream stream) throws InvalidMessageException {
        try {
            byte[] bytes = stream.readAllBytes();
            return new CodedInput(bytes);
        } catch (IOException e) {
            InvalidMessageException failure = new InvalidMessageException(e.getMessage(), e);
            failure.wrapped = true;
            throw failure;
        }
    }

    public final boolean isAtEnd() {
        return this.position >= this.limit;
    }

    /** The next tag, or 0 at the end of the input. */
    public final int readTag() throws InvalidMessageException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = (int) readRawVarint64();
        // A tag is the field number shifted left three bits over the wire type, and field number
        // zero is invalid; for example, tag 8 is field 1 with wire type 0.
        if ((this.lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    public final long readRawVarint64() throws InvalidMessageException {
        long result = 0L;
        // Each byte gives seven payload bits, low group first, and a set high bit means another
        // follows; bytes 0xAC 0x02 give 44 + (2 << 7) = 300. Ten bytes cover 64 bits, and more is
        // malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    public final int readRawLittleEndian32() throws InvalidMessageException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Least significant byte first; masking with 0xFF stops a negative byte from
            // sign-extending over the higher bytes.
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final long readRawLittleEndian64() throws InvalidMessageException {
        long result = 0L;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public final ProtoBytes readBytes() throws InvalidMessageException {
        // A varint too large for an int can turn negative in this cast, which the next check
        // rejects.
        int size = (int) readRawVarint64();
        if (size < 0) {
            throw new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // Comparing against the bytes remaining rather than position + size keeps the check free
        // of int overflow.
        if (size > this.limit - this.position) {
            throw truncated();
        }
        byte[] bytes = new byte[size];
        System.arraycopy(this.buffer, this.position, bytes, 0, size);
        this.position += size;
        return new ProtoBytes(bytes);
    }

    private byte readRawByte() throws InvalidMessageException {
        if (this.position >= this.limit) {
            throw truncated();
        }
        return this.buffer[this.position++];
    }

    private static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
