package unnamed;

/** The root of a subcomposition: its holder composes the root's content. */
public final class ComposeRoot {
    public Holder holder;

    public ComposeRoot(Holder holder) {
        this.holder = holder;
    }
}
