package unnamed;

/** Scaffold under the name LambdaDispatcher's restart lambda uses: its top bar over its content. */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void render(Object topBar, Object content, Object options, ActionContext composer, int changed) {
        ComposeContainers.scaffold(composer, null, topBar, null, null, null, 0L, content);
    }
}
