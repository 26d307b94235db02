/*
 * Both names give the same fill type, so either can be read.
 */
package unnamed;

/** DefaultFillType: PathFillType.NonZero (0). */
public final class VectorDefaults {
    public static final int fillType = 0;
    public static final int defaultFillType = fillType;

    private VectorDefaults() {
    }
}
