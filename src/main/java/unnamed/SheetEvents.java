package unnamed;

/** A bottom sheet's content: drawn with its state; onShowSnackbar reports a message. */
public interface SheetEvents {
    void content(SheetState state, Object onShowSnackbar, ActionContext composer);
}
