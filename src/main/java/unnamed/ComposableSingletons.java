package unnamed;

/** Values shared by several composables: the layout-node factory. */
public final class ComposableSingletons {
    public static final ComposerCallbackSet nodeFactory = LayoutNode::new;

    private ComposableSingletons() {
    }

    /** The share button's icon (a placeholder, described "Share"): () -> Unit. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> iconContent = (c, changed) -> {
        ComposeUi.image((ActionContext) c, MaterialIcons.build("Outlined.Share"), "Share", null, 0L);
        return kotlin.Unit.INSTANCE;
    };
}
