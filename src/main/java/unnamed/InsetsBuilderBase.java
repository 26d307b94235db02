package unnamed;

import android.graphics.Rect;

/**
 * WindowInsetsCompat.BuilderImpl: the insets a builder starts from, the insets set per type
 * (by InsetsTypes.indexOf), the root's insets and the root view's bounds.
 */
public abstract class InsetsBuilderBase {
    public final CompatInsets source;
    public InsetsValue[] typeInsets;
    public CompatInsets rootData;
    public Rect frameData;

    protected InsetsBuilderBase() {
        this.source = null;
    }

    protected InsetsBuilderBase(CompatInsets source) {
        this.source = source;
        this.rootData = source.impl.rootData;
        this.frameData = source.impl.frameData;
    }

    public abstract CompatInsets build();

    public abstract void setSystemWindowInsets(InsetsValue insets);

    public abstract void setSystemGestureInsets(InsetsValue insets);

    public abstract void setMandatorySystemGestureInsets(InsetsValue insets);

    public abstract void setTappableElementInsets(InsetsValue insets);

    public abstract void setStableInsets(InsetsValue insets);

    /**
     * Pushes the per-type insets into the legacy setters: system window insets from the status and
     * navigation bars (the source's where a type wasn't set), and the gesture and tappable ones.
     */
    protected final void applyInsetTypes() {
        InsetsValue[] types = typeInsets;
        if (types == null) {
            return;
        }
        InsetsValue statusBars = types[InsetsTypes.indexOf(InsetsTypes.STATUS_BARS)];
        InsetsValue navigationBars = types[InsetsTypes.indexOf(InsetsTypes.NAVIGATION_BARS)];
        if (statusBars == null) {
            statusBars = source != null ? source.impl.getInsets(InsetsTypes.STATUS_BARS) : EdgeInsets.NONE;
        }
        if (navigationBars == null) {
            navigationBars = source != null ? source.impl.getInsets(InsetsTypes.NAVIGATION_BARS) : EdgeInsets.NONE;
        }
        setSystemWindowInsets(EdgeInsets.combine(statusBars, navigationBars));
        InsetsValue gestures = types[InsetsTypes.indexOf(InsetsTypes.SYSTEM_GESTURES)];
        if (gestures != null) {
            setSystemGestureInsets(gestures);
        }
        InsetsValue mandatory = types[InsetsTypes.indexOf(InsetsTypes.MANDATORY_SYSTEM_GESTURES)];
        if (mandatory != null) {
            setMandatorySystemGestureInsets(mandatory);
        }
        InsetsValue tappable = types[InsetsTypes.indexOf(InsetsTypes.TAPPABLE_ELEMENT)];
        if (tappable != null) {
            setTappableElementInsets(tappable);
        }
    }
}
