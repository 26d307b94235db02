package unnamed;

import java.nio.charset.Charset;

/** The charset of gRPC status text in metadata (CodeEncoding's). */
public final class TextEncoding {
    public static final Charset CHARSET = CodeEncoding.CHARSET;

    private TextEncoding() {
    }
}
