package unnamed;

/** CircularProgressIndicator under the name TransactionTypeContent uses. */
public final class Divider {
    private Divider() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void draw(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(-1707863593);
        ComposeUi.node(composer, null, modifier, new ProgressPayload(color, strokeWidth), null);
        composer.endReplaceGroup();
    }
}
