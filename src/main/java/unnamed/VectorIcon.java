package unnamed;

/** ImageVector under another name (built by VectorIconBuilder or VectorBuilder). */
public class VectorIcon extends ImageVector {
    public VectorIcon(ImageVectorBuilder builder) {
        super(builder);
    }
}
