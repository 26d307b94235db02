package unnamed;

/** Where an animated-visibility child is: entering, shown, or leaving. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
