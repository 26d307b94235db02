package unnamed;

/**
 * TextStyle: the parts the app sets. mask is Kotlin's default-argument mask over TextStyle's full
 * parameter list (bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign,
 * 17 lineHeight); a set bit leaves that part unspecified.
 */
public class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    /** A TextAlign value (see AlignValue); 0 when unspecified. */
    public final int textAlign;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? Colors.Unspecified : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = (mask & 0x80) != 0 ? 0L : letterSpacing;
        this.textAlign = (mask & 0x8000) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & 0x20000) != 0 ? 0L : lineHeight;
    }
}
