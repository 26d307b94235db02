package unnamed;

/** WindowInsetsAnimationCompat.Impl: an insets animation's types, progress and timing. */
public abstract class InsetsAnimation {
    public abstract int getTypeMask();

    public abstract float getFraction();

    public abstract long getDurationMillis();
}
