package unnamed;

/** The web purchase section's column alignment (Start). */
public final class DefaultIcon {
    public static final BiasAlignment.Horizontal ALIGNMENT = BiasAlignment.Start;

    private DefaultIcon() {
    }
}
