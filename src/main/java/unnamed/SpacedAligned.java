package unnamed;

/**
 * Arrangement.spacedBy: children packed at the start with
 * space dp between them; rtlMirror and the alignment block are kept as given.
 */
public class SpacedAligned extends Arrangement {
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
        super(START, space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
