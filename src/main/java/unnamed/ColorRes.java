package unnamed;

/** DefaultFillType (see VectorDefaults) under other names. */
public final class ColorRes {
    public static final int fillType = VectorDefaults.fillType;
    public static final int defaultFillType = VectorDefaults.fillType;

    private ColorRes() {
    }
}
