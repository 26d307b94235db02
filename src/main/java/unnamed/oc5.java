package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A stored write (Firestore's Write proto): the document path, then the write's data after a zero byte. */
public final class oc5 {
    public final String path;
    public final byte[] data;

    public oc5(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    /** parseFrom */
    public static oc5 I(byte[] bytes) throws InvalidMessageException {
        // The first zero ends the path; later zeros stay in the data, and a leading zero gives an
        // empty path.
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                return new oc5(new String(bytes, 0, i, StandardCharsets.UTF_8), Arrays.copyOfRange(bytes, i + 1, bytes.length));
            }
        }
        throw new InvalidMessageException("Write without a document path");
    }

    /** toByteArray */
    public final byte[] c() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] pathBytes = this.path.getBytes(StandardCharsets.UTF_8);
        out.write(pathBytes, 0, pathBytes.length);
        out.write(0);
        out.write(this.data, 0, this.data.length);
        return out.toByteArray();
    }
}
