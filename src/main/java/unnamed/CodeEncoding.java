package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of gRPC status codes in metadata: US-ASCII. */
public final class CodeEncoding {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private CodeEncoding() {
    }
}
