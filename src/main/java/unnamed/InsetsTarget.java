package unnamed;

/** The view a side's protection draws in, and whether it was shown yet. */
public final class InsetsTarget {
    public boolean shown;
    public ViewRef viewRef;
}
