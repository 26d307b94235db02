package unnamed;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Firebase Installations for one app: the installation id (FID) and its auth token, kept in an
 * InstallationStore. There is no installations server here, so registering and issuing a token
 * happen on the device.
 */
public final class InstallationsImpl {
    /** Guards reads and writes of the persisted entry within the process. */
    public static final Object lock = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Token lifetime the server gives, one week in seconds. */
    private static final long TOKEN_LIFETIME_SECONDS = 604800L;

    public final AppInstance app;
    public final InstallationStore persistence;
    public final TokenRefreshPolicy policy;
    /** Listeners told when the FID changes. */
    public final HashSet<SyncListener> listeners = new HashSet<>();
    /** Listeners waiting for a state of the entry. */
    public final List<EntryStateListener> stateListeners = new ArrayList<>();
    /** The FID last seen registered. */
    public String authToken;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public InstallationsImpl(FirebaseApp firebaseApp) {
        this.app = new AppInstance(firebaseApp);
        this.app.ensureInitialized();
        this.persistence = new InstallationStore(this.app.applicationContext, firebaseApp.getName());
        // The utilities take a clock they keep no use for.
        this.policy = new TokenRefreshPolicy(new i31() {
        });
    }

    /** Makes sure the entry has a FID, reports it, then registers or refreshes off the caller's thread. */
    public final void scheduleRefresh() {
        PersistedEntry entry;
        synchronized (lock) {
            this.app.ensureInitialized();
            WakeLockHolder wakeLockHolder = WakeLockHolder.acquire(this.app.applicationContext);
            try {
                entry = this.persistence.readEntry();
                if (entry.status == 1 || entry.status == 2) {
                    entry = new PersistedEntry(newFid(), 3, null, 0L, 0L);
                    this.persistence.writeEntry(entry);
                }
            } finally {
                if (wakeLockHolder != null) {
                    wakeLockHolder.release();
                }
            }
        }
        handleResult(entry);
        this.executor.execute(new TokenRefreshRunnable(this, (byte) 1));
    }

    /** Registers the entry's FID: it comes back registered with a new auth token. */
    public final PersistedEntry registerInstallation(PersistedEntry entry) throws InstallationException {
        return issueToken(entry);
    }

    /** A new auth token for a registered entry. */
    public final PersistedEntry generateAuthToken(PersistedEntry entry) throws InstallationException {
        if (entry.fid == null) {
            throw new InstallationException("Firebase Installations can not issue a token for an installation without an id.");
        }
        return issueToken(entry);
    }

    private static PersistedEntry issueToken(PersistedEntry entry) {
        byte[] bytes = new byte[48];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        return new PersistedEntry(entry.fid, 4, token, TOKEN_LIFETIME_SECONDS, System.currentTimeMillis() / 1000L);
    }

    /** Hands the entry to the waiting listeners; the ones that are done are dropped. */
    public final void handleResult(PersistedEntry entry) {
        synchronized (lock) {
            Iterator<EntryStateListener> iterator = this.stateListeners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().onStateReached(entry)) {
                    iterator.remove();
                }
            }
        }
    }

    public final void handleException(Exception exception) {
        synchronized (lock) {
            Iterator<EntryStateListener> iterator = this.stateListeners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().onException(exception)) {
                    iterator.remove();
                }
            }
        }
    }

    /** 22 characters of URL-safe base64 whose first 4 bits are 0111, as FIDs are. */
    private static String newFid() {
        byte[] bytes = new byte[17];
        RANDOM.nextBytes(bytes);
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).substring(0, 22);
    }
}
