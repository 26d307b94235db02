package unnamed;

/** A focus requester under the name the empty-field effect uses: save(saver) asks for focus. */
public class Saver extends FocusRequester {
    public static void save(Saver saver) {
        saver.requestFocus();
    }
}
