package unnamed;

/** The end of an inline Box: runs its content (BoxScope.() -> Unit) inside the node, then closes the node. */
public final class ContentRunner {
    private ContentRunner() {
    }

    public static void runContent(int changed, Object content, ActionContext composer, boolean isNode) {
        ComposeUi.invoke(content, ComposeNodeFns.boxScope, composer);
        composer.end(isNode);
    }
}
