/*
 * Returns MaterialIcons.sync() as the sync icon; it keeps no state.
 */
package unnamed;

public final class SyncIcons {
    private SyncIcons() {
    }

    public static VectorIcon syncIcon() {
        return MaterialIcons.sync();
    }
}
