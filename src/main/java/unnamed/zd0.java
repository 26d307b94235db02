package unnamed;

/** Composer.Empty: what rememberedValue returns for a slot that holds nothing yet. */
public final class zd0 {
    public static final in2 a = new SharedSlots();

    private zd0() {
    }
}
