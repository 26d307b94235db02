/*
 * Gives one class several names for the same few calls, with no logic of its own: set and update
 * both forward setter, composer and value to one Updater call. The eight composer-only methods all
 * forward to another Updater call. The last two forward composable lambdas and launched effects.
 * The only state is the public, mutable icon field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Updater.set, the compound-key-hash block and rememberComposableLambda / LaunchedEffect as some files spell them. */
public final class ComposeNodeUpdater {
    /**
     * Only static members are meant to be used, so the class cannot be instantiated.
     */
    private ComposeNodeUpdater() {
    }

    public static void set(Function2 setter, ActionContext composer, Object value) {
        Updater.l(setter, composer, value);
    }

    /**
     * Identical to set, so callers may use either name.
     */
    public static void update(Function2 setter, ActionContext composer, Object value) {
        Updater.l(setter, composer, value);
    }

    /**
     * This method and the seven after it differ only in name, each passing the composer unchanged
     * to the same Updater call.
     */
    public static void syncKeyHash(ActionContext composer) {
        Updater.k(composer);
    }

    public static void flush(ActionContext composer) {
        Updater.k(composer);
    }

    public static void applyKeyHash(ActionContext composer) {
        Updater.k(composer);
    }

    public static void attachNode(ActionContext composer) {
        Updater.k(composer);
    }

    public static void checkKeyHash(ActionContext composer) {
        Updater.k(composer);
    }

    public static void commit(ActionContext composer) {
        Updater.k(composer);
    }

    public static void end(ActionContext composer) {
        Updater.k(composer);
    }

    public static void reconcileEnd(ActionContext composer) {
        Updater.k(composer);
    }

    public static rc0 rememberComposableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    /**
     * Reorders the arguments, passing key first, then block and composer, to
     * Effects.launchedEffect.
     */
    public static void rememberEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** The Outlined.VpnKey icon, built on first use. */
    public static VectorIcon vpnKeyIcon;
}
