package unnamed;

/**
 * A text field's selection as the text context menu reads it: whether the field is enabled, the
 * selected text, its range, the layout mapping offsets, and where a classification comes from.
 */
public class ClassifierState {
    public PackedRange selectionOffsets;
    public TextLayout layout;
    public ClassifierSource source;
    private final boolean enabled;
    private final Selection selection;

    public ClassifierState(boolean enabled, Selection selection, PackedRange selectionOffsets, TextLayout layout,
            ClassifierSource source) {
        this.enabled = enabled;
        this.selection = selection;
        this.selectionOffsets = selectionOffsets;
        this.layout = layout;
        this.source = source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Selection currentText() {
        return selection;
    }
}
