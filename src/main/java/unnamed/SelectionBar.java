package unnamed;

/** A selection container: its content, with the selection and handle given. */
public final class SelectionBar {
    private SelectionBar() {
    }

    public static void render(SelectionContent selection, Modifier modifier, TabSelection handle, Object content,
            ActionContext composer, int changed) {
        ComposeUi.box(composer, modifier, BiasAlignment.TopStart, false, c -> ComposeUi.invoke(content, c));
    }
}
