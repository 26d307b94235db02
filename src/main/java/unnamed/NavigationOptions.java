package unnamed;

/**
 * The navOptions { } blocks navigations pass, by kind; kind 19 is the paywall's, which opens it
 * single top so a second ask while it shows doesn't stack another.
 */
public final class NavigationOptions {
    public final int kind;

    public NavigationOptions(int kind) {
        this.kind = kind;
    }

    public final NavOptions build() {
        return new NavOptions(kind == 19, false, -1, false, false, -1, -1);
    }
}
