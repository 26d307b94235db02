package unnamed;

/**
 * The host of a bottom sheet: the sheet (onDismiss closes it) with its content; as an instance, the
 * content it is asked to show (null when closed) and its options.
 */
public class SheetHost {
    public final SnapshotMutableState<Object> content = SnapshotStates.mutableStateOf(null);
    public Object options;

    public SheetHost() {
    }

    public final void show(Object content, Object options) {
        this.options = options;
        this.content.setValue(content);
    }

    public final void hide() {
        content.setValue(null);
    }

    public static void show(Object onShowSnackbar, Object onDismiss, SheetState state, SheetEvents events, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(-1905146380);
        ComposeContainers.bottomSheet(composer, ComposeContainers.action(onDismiss), null, 0L,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    events.content(state, onShowSnackbar, (ActionContext) c);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }
}
