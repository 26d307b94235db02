package unnamed;

/** What an error cancels. */
public interface ErrorAction {
    void cancel();
}
