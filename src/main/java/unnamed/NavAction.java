package unnamed;

/** A navigation callback a screen is handed (open, saved, dismiss): a () -> Unit. */
public interface NavAction extends ActionCallback {
}
