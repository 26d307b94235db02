package unnamed;

/** What composes a root's content (see ComposeHolder). */
public interface Holder {
}
