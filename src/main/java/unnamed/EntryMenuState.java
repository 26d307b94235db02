package unnamed;

/** The state of the menu a shared budget's actions show in (ScreenContent's default branch). */
public interface EntryMenuState {
}
