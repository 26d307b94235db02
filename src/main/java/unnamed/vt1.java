package unnamed;

/** ImageVector under its minified name (built by ut1). */
public final class vt1 extends ImageVector {
    public vt1(ImageVectorBuilder builder) {
        super(builder);
    }
}
