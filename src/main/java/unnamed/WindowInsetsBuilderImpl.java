/*
 * Insets builder backed by a platform WindowInsets.Builder. Each setter converts an InsetsValue to
 * platform insets and forwards it to that builder. build lets the base apply its per-type insets,
 * builds and wraps the platform insets, then copies the base's type insets, root data and frame
 * data onto the result. Copying from a source starts from that source's platform insets, or from
 * an empty builder when it has none.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        super();
        this.builder = PlatformBuilders.newEmptyBuilder();
    }

    public WindowInsetsBuilderImpl(InsetsCompat source) {
        super(source);
        WindowInsets windowInsets0 = source.toWindowInsets();
        // A source without platform insets still yields a usable builder, but starts empty.
        this.builder = windowInsets0 == null ? PlatformBuilders.newEmptyBuilder() : InsetsBuilderCompat.newBuilder(windowInsets0);
    }

    @Override
    public InsetsCompat build() {
        // Runs before the platform builder is built, so the type insets reach both the built
        // insets and the result.
        super.applyInsetTypes();
        InsetsCompat result = InsetsCompat.from(this.builder.build(), null);
        InsetsValue[] insetsArr0 = this.typeInsets;
        InsetsImpl impl = result.impl;
        // The base's per-type insets become overrides on the result, and stable insets are cleared
        // to null.
        impl.setOverriddenInsets(insetsArr0);
        impl.setStableInsets(null);
        impl.setRootData(super.rootData);
        impl.setFrameData(super.frameData);
        return result;
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insets) {
        // Each setter converts with toPlatformInsets at call time; later changes to the
        // InsetsValue are not seen.
        InsetsBuilderCompat.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue insets) {
        InsetsBuilderCompat.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        InsetsBuilderCompat.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insets) {
        InsetsBuilderCompat.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        InsetsBuilderCompat.setStableInsets(this.builder, insets.toPlatformInsets());
    }
}
