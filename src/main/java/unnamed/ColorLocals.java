package unnamed;

/** The palette's local (AppColors.local) under another name. */
public final class ColorLocals {
    public static final CompositionLocal localColors = AppColors.local;

    private ColorLocals() {
    }
}
