package unnamed;

/** A bottom sheet host: the content it shows (null when closed) and its options. */
public class SheetHost {
    public final SnapshotMutableState<Object> content = SnapshotStates.mutableStateOf(null);
    public Object options;

    public final void show(Object content, Object options) {
        this.options = options;
        this.content.setValue(content);
    }

    public final void hide() {
        content.setValue(null);
    }
}
