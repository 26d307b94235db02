package unnamed;

/** The account screen's content, with the navigator it opens screens with. */
public interface AccountState {
    void content(NavHostController navigator, ActionContext composer);
}
