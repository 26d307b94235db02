/*
 * Forwards all settings as given to ImageVectorBuilder; build wraps this builder in a new
 * VectorIcon on each call, typed as VectorIcon for callers.
 */
package unnamed;

/** ImageVectorBuilder building a VectorIcon. */
public final class VectorIconBuilder extends ImageVectorBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                mask);
    }

    @Override
    public VectorIcon build() {
        return new VectorIcon(this);
    }
}
