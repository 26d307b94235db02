package unnamed;

/** TextStyle (see TextStyleSpec) under its minified name. */
public final class us4 extends TextStyleSpec {
    public us4(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int mask) {
        super(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }
}
