package unnamed;

/** DefaultFillType (see VectorDefaults) under its minified name. */
public final class x35 {
    public static final int a = VectorDefaults.fillType;

    private x35() {
    }
}
