package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The FirebaseApp an installation belongs to, with its application context. */
public final class AppInstance {
    public final FirebaseApp app;
    public final Context applicationContext;

    public AppInstance(FirebaseApp app) {
        this.app = app;
        this.applicationContext = app.getApplicationContext();
    }

    /** Throws when the app was never initialized with a context. */
    public final void ensureInitialized() {
        if (this.applicationContext == null) {
            throw new IllegalStateException("FirebaseApp " + this.app.getName() + " is not initialized with a context");
        }
    }
}
