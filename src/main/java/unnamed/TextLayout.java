package unnamed;

/** Maps an offset of the shown text to the field's text (a visual transformation). */
public interface TextLayout {
    int mapOffset(int offset);
}
