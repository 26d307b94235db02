package unnamed;

/** Dialog under the name LambdaDispatcher uses. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Dialog(onDismissRequest, properties, content): a tap outside dismisses unless properties say not. */
    public static void show(Object onDismissRequest, DialogOptions properties, Object content, ActionContext composer,
            int changed) {
        boolean outside = properties == null || properties.dismissOnClickOutside;
        ComposeContainers.dialog(composer, outside ? ComposeContainers.action(onDismissRequest) : null, content);
    }
}
