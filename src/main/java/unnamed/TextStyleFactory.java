package unnamed;

/** TextAlign (see AlignValue) under another name. */
public final class TextStyleFactory extends AlignValue {
    public TextStyleFactory(int value) {
        super(value);
    }
}
