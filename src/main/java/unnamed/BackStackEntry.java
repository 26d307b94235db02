package unnamed;

/** NavBackStackEntry under the name the settings screen takes it by; the controller makes these. */
public final class BackStackEntry extends NavEntry {
    public BackStackEntry(String id, Object route) {
        super(id, route);
    }
}
