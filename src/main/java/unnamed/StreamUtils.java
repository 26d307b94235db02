package unnamed;

import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** InputStream.readBytes(estimatedSize): all that is left, the first buffer sized by the estimate. */
    public static byte[] readAll(InputStream input, int estimatedSize) {
        return kotlin.io.ByteStreamsKt.readBytes(input, estimatedSize);
    }
}
