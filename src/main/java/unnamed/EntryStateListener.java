package unnamed;

/**
 * Hears the installation's state as Firebase Installations moves it on; true from either method
 * means the listener is done and is dropped.
 */
public interface EntryStateListener {
    boolean onStateReached(InstallationEntry entry);

    boolean onException(Exception exception);
}
