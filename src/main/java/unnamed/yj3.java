package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** The event encoder (a): writes an event message to a stream. */
public final class yj3 {
    public static final yj3 a = new yj3();

    /** encode */
    public final void t(Object event, OutputStream out) throws IOException {
        out.write(String.valueOf(event).getBytes(StandardCharsets.UTF_8));
    }
}
