package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * WindowInsetsCompat.Impl: the insets of a CompatInsets by type mask, and what a builder
 * sets on top of them (per-type insets, stable insets, the root's insets and the root view's
 * bounds).
 */
public abstract class InsetsImpl {
    public final CompatInsets host;
    public InsetsValue[] overriddenInsets;
    public InsetsValue stableInsets;
    public CompatInsets rootData;
    public Rect frameData;

    protected InsetsImpl(CompatInsets host) {
        this.host = host;
    }

    public void setOverriddenInsets(InsetsValue[] insets) {
        this.overriddenInsets = insets;
    }

    public void setStableInsets(InsetsValue insets) {
        this.stableInsets = insets;
    }

    public void setRootData(CompatInsets rootInsets) {
        this.rootData = rootInsets;
    }

    public void setFrameData(Rect frame) {
        this.frameData = frame;
    }

    /** Copies the root view's bounds, where the insets need them. */
    public abstract void applyToView(View rootView);

    public abstract EdgeInsets getInsets(int typeMask);

    public abstract EdgeInsets getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);
}
