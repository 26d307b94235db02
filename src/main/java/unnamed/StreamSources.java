package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSources {
    private StreamSources() {
    }

    /** A new stream over the source; the caller closes it. */
    public static InputStream openStream(ParseSource source) throws IOException {
        return source.openStream();
    }
}
