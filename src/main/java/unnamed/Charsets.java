package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of proto strings. */
public final class Charsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
