package unnamed;

/** Selection handles: the default one (both ends), and a handle's content. */
public final class SelectionHandles {
    public static final TabSelection defaultHandle = new TabSelection(true);

    private SelectionHandles() {
    }

    public static void handle(TabSelection selection, Object content, ActionContext composer, int changed) {
        ComposeUi.box(composer, null, BiasAlignment.TopStart, false, c -> ComposeUi.invoke(content, c));
    }
}
