/*
 * Holds the platform WindowInsets behind a CompatInsets host. The copy constructor duplicates the
 * platform insets and carries over the cached overridden and stable insets and the root and frame
 * data.
 */
package unnamed;

import android.view.WindowInsets;

/** The implementation over a platform WindowInsets. */
public abstract class WindowInsetsCompatBase extends InsetsImpl {
    public final WindowInsets platformInsets;

    protected WindowInsetsCompatBase(CompatInsets host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    protected WindowInsetsCompatBase(CompatInsets host, WindowInsetsCompatBase other) {
        // Builds a new WindowInsets from the other's, so the copy has its own platform object.
        this(host, new WindowInsets(other.platformInsets));
        overriddenInsets = other.overriddenInsets;
        stableInsets = other.stableInsets;
        rootData = other.rootData;
        frameData = other.frameData;
    }
}
