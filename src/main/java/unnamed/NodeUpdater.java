/*
 * Static forwarders to Updater, kept as plain Java calls; syncHash and updateKeyHash make the
 * identical call, so they differ only by name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater.set and the compound-key-hash block as SharedAccountContent spells them. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Passes setter, composer and value straight through in that order.
     */
    public static void set(Function2 setter, ActionContext composer, Object value) {
        Updater.l(setter, composer, value);
    }

    public static void syncHash(ActionContext composer) {
        Updater.k(composer);
    }

    public static void updateKeyHash(ActionContext composer) {
        Updater.k(composer);
    }
}
