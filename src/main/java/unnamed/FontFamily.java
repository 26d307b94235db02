package unnamed;

/** A generic font family, named as Typeface.create takes it. */
public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
