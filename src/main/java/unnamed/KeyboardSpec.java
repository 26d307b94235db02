package unnamed;

/**
 * KeyboardOptions: the keyboard type (KeyboardType: 0 unspecified, 1 text, 2 ascii, 3 number,
 * 4 phone, 5 uri, 6 email, 7 password, 8 number password, 9 decimal). mask is the
 * default-argument mask; bit 2 set leaves the type unspecified.
 */
public final class KeyboardSpec implements KeyboardOptions {
    public final int keyboardType;

    public KeyboardSpec(int keyboardType, int mask) {
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
    }
}
