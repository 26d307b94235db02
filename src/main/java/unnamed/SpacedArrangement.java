package unnamed;

/** Arrangement.spacedBy under the name ContentRenderer uses. */
public final class SpacedArrangement extends SpacedAligned {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
