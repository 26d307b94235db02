package unnamed;

/** The theme's shapes (Material Shapes): small, medium and large corners. */
public final class ThemeShapes {
    public final RoundShape small;
    public final RoundShape medium;
    public final RoundShape large;

    public ThemeShapes(RoundShape small, RoundShape medium, RoundShape large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }
}
