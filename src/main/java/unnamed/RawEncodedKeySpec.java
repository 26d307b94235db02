/*
 * Wraps key bytes in an EncodedKeySpec whose getFormat reports "raw" for every value of the stored
 * format byte.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class RawEncodedKeySpec extends EncodedKeySpec {
    public final byte format;

    public RawEncodedKeySpec(byte[] key, byte format) {
        super(key);
        this.format = format;
    }

    @Override
    public final String getFormat() {
        switch(this.format) {
            case 0:
                return "raw";
            default:
                return "raw";
        }
    }
}
