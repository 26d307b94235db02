package unnamed;

/** How a page card is laid out: its modifier. */
public final class PageOptions {
    public final Modifier modifier;

    public PageOptions(Modifier modifier) {
        this.modifier = modifier;
    }
}
