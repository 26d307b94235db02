package unnamed;

/** How much of an animated scroll the target has taken so far, in px. */
public final class ScrollProgress {
    public float consumed;
}
