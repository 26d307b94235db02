package unnamed;

/**
 * Arrangement.spacedBy under its minified name (SpacedAligned): children packed at the start with
 * space dp between them; rtlMirror and the alignment block are kept as given.
 */
public class mp extends Arrangement {
    public final boolean rtlMirror;
    public final Object alignment;

    public mp(float space, boolean rtlMirror, Object alignment) {
        super(START, space);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
