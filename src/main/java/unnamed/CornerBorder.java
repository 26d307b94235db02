package unnamed;

/** Arrangement.spacedBy (see SpacedAligned) under the name PaywallContent and TransactionTypeContent use. */
public final class CornerBorder extends SpacedAligned {
    public CornerBorder(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
