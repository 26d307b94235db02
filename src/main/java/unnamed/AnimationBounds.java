package unnamed;

/** WindowInsetsAnimationCompat.BoundsCompat: the insets an animation moves between. */
public final class AnimationBounds {
    public final EdgeInsets lowerBound;
    public final EdgeInsets upperBound;

    public AnimationBounds(EdgeInsets lowerBound, EdgeInsets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
