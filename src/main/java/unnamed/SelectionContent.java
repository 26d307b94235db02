package unnamed;

/** The selection of a selection container: the selected range (null: none). */
public final class SelectionContent {
    public final PackedRange selected;

    public SelectionContent(PackedRange selected) {
        this.selected = selected;
    }
}
