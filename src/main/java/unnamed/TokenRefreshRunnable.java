/*
 * Carries out one of two jobs for an InstallationsImpl owner, chosen by classId: 1 performs a full
 * refresh, and 0 or any other value only asks the owner to schedule a refresh. The refresh reads
 * the stored entry under the shared static lock, does the registration or token work outside it,
 * writes the result back under the lock and then reports to the owner. Between those steps it asks
 * each FirebaseMessaging listener to resync when the installation id changed.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class TokenRefreshRunnable implements Runnable {
    /**
     * Selects the task that {@link #run()} performs.
     */
    public final byte classId;
    /**
     * The outer {@link InstallationsImpl} instance.
     */
    public final InstallationsImpl outer;

    public TokenRefreshRunnable(InstallationsImpl outer, byte classId) {
        this.classId = classId;
        this.outer = outer;
    }

    @Override
    public final void run() {
        byte classId = this.classId;
        InstallationsImpl owner = this.outer;
        switch (classId) {
            case 0:
                owner.scheduleRefresh();
                return;
            case 1: {
                // The static lock orders reads and writes of the persisted entry; when acquire
                // returns a wake lock, it is held for the access and released in finally.
                Object lock = InstallationsImpl.lock;
                PersistedEntry iid;
                synchronized (lock) {
                    AppInstance app = owner.app;
                    app.ensureInitialized();
                    WakeLockHolder wakeLockHolder = WakeLockHolder.acquire(app.applicationContext);
                    try {
                        iid = owner.persistence.readEntry();
                    } finally {
                        if (wakeLockHolder != null) {
                            wakeLockHolder.release();
                        }
                    }
                }
                PersistedEntry updated;
                try {
                    int status = iid.status;
                    // statuses 5 and 3 need a new registration, the rest only a token refresh
                    if (status != 5 && status != 3) {
                        // If the token has not expired there is nothing to do, and nothing is
                        // written or reported.
                        if (!owner.policy.isAuthTokenExpired(iid)) {
                            return;
                        }
                        updated = owner.generateAuthToken(iid);
                    } else {
                        updated = owner.registerInstallation(iid);
                    }
                } catch (InstallationException e) {
                    // A failed registration or refresh is reported, and the stored entry is left
                    // as it was.
                    owner.handleException(e);
                    return;
                }
                synchronized (lock) {
                    AppInstance app = owner.app;
                    app.ensureInitialized();
                    WakeLockHolder wakeLockHolder = WakeLockHolder.acquire(app.applicationContext);
                    try {
                        owner.persistence.writeEntry(updated);
                    } finally {
                        if (wakeLockHolder != null) {
                            wakeLockHolder.release();
                        }
                    }
                }
                synchronized (owner) {
                    // The id counts as changed only when the new status is 4 with a non-empty fid
                    // and either the fid differs or the old status was not 4; an old entry with
                    // status 3 and the same fid that comes back with status 4 counts as a change.
                    boolean fidChanged = false;
                    String fid = updated.fid;
                    if (updated.status == 4 && !TextUtils.isEmpty(fid)) {
                        fidChanged = !TextUtils.equals(iid.fid, fid) || iid.status != 4;
                    }
                    if (fidChanged) {
                        // Listeners without a token are skipped; for the rest a sync with no delay
                        // starts unless one is already scheduled or running, checked under the
                        // messaging instance's monitor.
                        for (SyncListener syncListener : (HashSet<SyncListener>) owner.listeners) {
                            FirebaseMessaging firebaseMessaging = syncListener.messaging;
                            if (firebaseMessaging.getTokenWithoutTriggeringSync() == null) {
                                continue;
                            }
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                            }
                            synchronized (firebaseMessaging) {
                                if (!firebaseMessaging.syncScheduledOrRunning) {
                                    firebaseMessaging.syncWithDelaySecondsInternal(0L);
                                }
                            }
                        }
                    }
                }
                if (updated.status == 4) {
                    String authToken = updated.fid;
                    synchronized (owner) {
                        owner.authToken = authToken;
                    }
                }
                // Status 5 is reported as an InstallationException, 1 and 2 as an IOException, and
                // any other status as a result; by this point the entry has already been written.
                int newStatus = updated.status;
                if (newStatus == 5) {
                    owner.handleException(new InstallationException());
                } else if (newStatus != 2 && newStatus != 1) {
                    owner.handleResult(updated);
                } else {
                    owner.handleException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
            default:
                owner.scheduleRefresh();
                return;
        }
    }
}
