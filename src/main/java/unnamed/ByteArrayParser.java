/*
 * Reads the whole stream opened for a ParseSource into a byte array and wraps it as ParsedBytes
 * together with the useSizeHint flag. The stream is closed on both the success path and the
 * failure path. When useSizeHint is set and the stream is file-backed, the file length picks the
 * starting read size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteArrayParser implements SourceParser {

    public boolean useSizeHint;

    @Override
    public Object parse(ParseSource source) throws IOException {
        final InputStream input = StreamSources.openStream(source);
        final ParsedBytes result;
        try {
            final byte[] bytes;
            final boolean useSizeHint = this.useSizeHint;
            if (useSizeHint) {
                // Sizing trace: a 0-length file gives 512, a 1000-byte file gives exactly 1000,
                // and files of 4096 bytes or more, or non-file streams, keep 4096.
                int length = 4096;
                if (input instanceof FileBackedStream) {
                    final long size = (((FileBackedStream) input).getFile()).length();
                    if (size == 0) {
                        length = 512;
                    } else if (size < 4096) {
                        length = (int) size;
                    }
                }
                bytes = StreamUtils.readAll(input, length);
            } else {
                bytes = StreamUtils.readAll(input, 4096);
            }
            result = ParsedBytes.of(bytes, useSizeHint);
        } catch (Throwable throwable) {
            // The original throwable is rethrown unchanged; the finally closes the stream and
            // hands the same throwable to closeWith.
            try {
                throw throwable;
            } finally {
                CloseHelper.closeWith(input, throwable);
            }
        }
        // Reached only when no exception was thrown, so the stream is closed here with no cause.
        CloseHelper.closeWith(input, null);
        return result;
    }

}
