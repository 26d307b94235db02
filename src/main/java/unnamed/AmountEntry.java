package unnamed;

/** The amount entry: the typed amount's content in a full-width box. */
public final class AmountEntry {
    private AmountEntry() {
    }

    public static void bufferedContent(ActionCallback onDone, BufferState state, ActionContext composer, int changed) {
        ComposeUi.box(composer, SizeModifiers.fillWidth, BiasAlignment.TopStart, false, c -> state.content(onDone, c));
    }
}
