/*
 * Offers the Material close icon under a navigation-specific helper name.
 */
package unnamed;

public final class NavigationIcons {
    private NavigationIcons() {
    }

    public static VectorIcon close() {
        return MaterialIcons.close();
    }
}
