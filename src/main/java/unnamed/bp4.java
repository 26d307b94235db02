package unnamed;

/** TextAlign (see AlignValue) under its minified name. */
public final class bp4 extends AlignValue {
    public bp4(int value) {
        super(value);
    }
}
