package unnamed;

/** The owner (host view) of a node's owner handle. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object ownerOf(ComposerConstants owner) {
        return owner.host;
    }
}
