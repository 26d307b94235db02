package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Something a stream can be opened on. */
public interface ParseSource {
    InputStream openStream() throws IOException;
}
