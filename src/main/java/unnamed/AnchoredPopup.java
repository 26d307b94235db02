package unnamed;

/** The popup that ScreenLambda case 4 shows inside its box, after the box's own content. */
public interface AnchoredPopup {
    void show(Callback2 onDismiss, ActionContext composer, int changed);
}
