package unnamed;

/** Where the main top bar's navigation icon leads: it opens the screen for a state. */
public interface NavState {
    void open(ScreenState state);
}
