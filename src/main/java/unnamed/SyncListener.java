package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/** FirebaseMessaging's listener for a changed installation id: it syncs the push token again. */
public final class SyncListener {
    public final FirebaseMessaging messaging;

    public SyncListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
