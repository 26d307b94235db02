package unnamed;

/** The editors' confirm dialog (ActionLambda2 recomposes it). */
public final class EditorDialogs {
    private EditorDialogs() {
    }

    /**
     * While expanded: the title, and OK (onConfirm; only while editable and not loading) and
     * Cancel (onCancel) buttons; dismissing calls onDismiss.
     */
    public static void render(Modifier modifier, boolean isExpanded, boolean isLoading, boolean isEditable, String title,
            ActionCallback onConfirm, ActionCallback onCancel, ActionCallback onDismiss, DialogOptions options,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(1436520817);
        if (isExpanded) {
            ActionCallback confirm = () -> {
                if (isEditable && !isLoading) {
                    onConfirm.invoke();
                }
                return kotlin.Unit.INSTANCE;
            };
            Object titleText = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                ComposeUi.text((ActionContext) c, title, null, null);
                return kotlin.Unit.INSTANCE;
            };
            ComposeContainers.alertDialog(composer, options == null || options.dismissOnClickOutside ? onDismiss : null,
                    ComposeContainers.dialogButton(android.R.string.ok, confirm), modifier,
                    ComposeContainers.dialogButton(android.R.string.cancel, onCancel), null, titleText, null, 0L);
        }
        composer.endReplaceGroup();
    }
}
