package unnamed;

/** Arrangement.spacedBy (see mp) under the name PaywallContent and TransactionTypeContent use. */
public final class CornerBorder extends mp {
    public CornerBorder(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
