package unnamed;

/** A transform over an Animatable; kind tells which of the two (TransformFunction passes 1 or 0). */
public final class AnimatableTransform {
    public final Animatable animatable;
    public final byte kind;

    public AnimatableTransform(Animatable animatable, byte kind) {
        this.animatable = animatable;
        this.kind = kind;
    }
}
