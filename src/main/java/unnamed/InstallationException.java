package unnamed;

import com.google.firebase.FirebaseException;

/** Firebase Installations could not register the installation or fetch its token. */
public final class InstallationException extends FirebaseException {
    public InstallationException() {
        super("Firebase Installations failed: the installation is misconfigured.");
    }

    public InstallationException(String message) {
        super(message);
    }
}
