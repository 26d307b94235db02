package unnamed;

/** InsetsBuilderCompat under the name the builder makes its empty platform builder by. */
public final class PlatformBuilders extends InsetsBuilderCompat {
    private PlatformBuilders() {
    }
}
