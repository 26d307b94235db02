package unnamed;

/** How a label sits in its row: the alignment of its text. */
public final class LabelStyle {
    public final TextShape alignment;

    public LabelStyle(TextShape alignment) {
        this.alignment = alignment;
    }
}
