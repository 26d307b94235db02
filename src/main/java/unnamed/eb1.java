package unnamed;

import java.io.IOException;

/** Outlined throws under their minified name. */
public final class eb1 {
    private eb1() {
    }

    /** An exhaustive when met a value it did not list. */
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An I/O failure with this message. */
    public static void h(String message) throws IOException {
        throw new IOException(message);
    }
}
