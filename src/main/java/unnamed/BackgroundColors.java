package unnamed;

/** RectangleShape, the default shape of a background, under two names. */
public final class BackgroundColors {
    public static final RoundShape rectangle = RoundShape.RECTANGLE;
    public static final RoundShape DEFAULT = RoundShape.RECTANGLE;

    private BackgroundColors() {
    }

    /** collectAsState, as the settings screen spells it. */
    public static <T> SnapshotMutableState<T> collectAsState(kotlinx.coroutines.flow.StateFlow<T> flow, ActionContext composer) {
        return s44.B(flow, composer);
    }
}
