package unnamed;

/**
 * Colours as Compose packs them in a long: an sRGB colour is its ARGB int in the high 32 bits
 * and colour-space id 0 in the low bits. Unspecified is the one colour the app uses in another
 * space (id 16, all channels 0).
 */
public final class Colors {
    public static final long Black = fromArgb(0xFF000000);
    public static final long black = Black;
    public static final long Unspecified = 16L;

    private Colors() {
    }

    /** Color(argb): the sRGB colour of an ARGB int. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.toArgb(): the Android colour int; Unspecified gives transparent. */
    public static int toArgb(long color) {
        return (color & 0x3FL) == 0 ? (int) (color >>> 32) : 0;
    }

    public static boolean isSpecified(long color) {
        return color != Unspecified;
    }
}
