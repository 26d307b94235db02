package unnamed;

/** The host of a bottom sheet: the sheet (onDismiss closes it) with its content. */
public final class SheetHost {
    private SheetHost() {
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
