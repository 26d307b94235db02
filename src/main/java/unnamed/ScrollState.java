package unnamed;

/** ScrollState: the scroll offset in px of a scrolling container, kept across recompositions. */
public final class ScrollState {
    private final SnapshotMutableState<Integer> value;
    /** The largest offset the content allows, set by the renderer once laid out. */
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        value = SnapshotStates.mutableStateOf(initial);
    }

    public int getValue() {
        return value.getValue();
    }

    /** Moves to offset, kept within 0..maxValue. */
    public void scrollTo(int offset) {
        int clamped = Math.max(0, Math.min(offset, maxValue));
        if (clamped != getValue()) {
            value.setValue(clamped);
        }
    }

    /** Records an offset the user scrolled to, without asking for a recomposition. */
    void onScrolled(int offset) {
        if (offset != getValue()) {
            value.setValue(offset);
        }
    }

    /** rememberScrollState(). */
    public static ScrollState remember(ActionContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
