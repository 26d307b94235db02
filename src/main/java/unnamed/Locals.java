package unnamed;

/** The palette's local (AppColors.local) under another name. */
public final class Locals {
    public static final CompositionLocal PAYWALL_COLORS = AppColors.local;

    private Locals() {
    }
}
