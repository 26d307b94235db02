package unnamed;

/** How a page's list is laid out: its modifier. */
public final class ListOptions {
    public final Modifier modifier;

    public ListOptions(Modifier modifier) {
        this.modifier = modifier;
    }
}
