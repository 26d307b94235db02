// Stands in for com.google.firebase.auth.FirebaseAuth (firebase-auth): the signed-in user of one
// FirebaseApp, sign-in with a Google credential, sign-out and auth-state listeners, over the
// in-process user store com.quavotro.stubs.AuthServer.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.quavotro.stubs.AuthServer;
import com.quavotro.stubs.Background;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one auth object per app name and holds its current user. Auth-state callbacks are posted
 * to the main executor when the signed-in uid changes. Sign-in resolves a Google ID token against
 * the in-process AuthServer instead of the Firebase service, creating the account on first use.
 */
public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.getName());
            if (auth == null || auth.app != app) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app.getName(), auth);
            }
            return auth;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener hears the current state at once (on the main thread), then every change. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        Background.MAIN.execute(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.call(Background.WORK, () -> {
            AuthServer.GoogleIdentity identity = AuthServer.readGoogleIdToken(googleIdToken(credential));
            boolean isNew = false;
            AuthServer.Account account;
            synchronized (AuthServer.class) {
                account = AuthServer.findByGoogleSubject(identity.subject);
                if (account == null) {
                    account = AuthServer.create(identity);
                    isNew = true;
                } else {
                    account.lastSignInAt = System.currentTimeMillis();
                }
            }
            FirebaseUser user = new FirebaseUser(this, account.uid);
            user.refreshFrom(account);
            setCurrentUser(user);
            return new Result(user, isNew, credential);
        });
    }

    public void signOut() {
        setCurrentUser(null);
    }

    static String googleIdToken(AuthCredential credential) throws FirebaseAuthException {
        // Only a Google credential with an ID token passes this check; the Firebase class also
        // signs in with email, phone and other providers' credentials, which fail here as
        // malformed.
        if (!(credential instanceof GoogleAuthCredential) || ((GoogleAuthCredential) credential).idToken == null) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        return ((GoogleAuthCredential) credential).idToken;
    }

    void setCurrentUser(FirebaseUser user) {
        boolean changed;
        synchronized (this) {
            FirebaseUser old = currentUser;
            changed = old == null ? user != null : (user == null || !old.getUid().equals(user.getUid()));
            currentUser = user;
        }
        if (changed) {
            for (AuthStateListener listener : listeners) {
                Background.MAIN.execute(() -> listener.onAuthStateChanged(this));
            }
        }
    }

    /**
     * The SDK's internal update after a sign-in or token refresh (zza in firebase-auth): the user
     * keeps the token and becomes the current user; listeners hear it only when notify is set.
     */
    public static void j(FirebaseAuth auth, FirebaseUser user, GetTokenResult token, boolean notify, boolean reload) {
        synchronized (user) {
            user.credential = token;
        }
        if (notify) {
            auth.setCurrentUser(user);
        } else {
            synchronized (auth) {
                auth.currentUser = user;
            }
        }
    }

    static final class Result implements AuthResult, AdditionalUserInfo {
        private final FirebaseUser user;
        private final boolean isNewUser;
        private final AuthCredential credential;

        Result(FirebaseUser user, boolean isNewUser, AuthCredential credential) {
            this.user = user;
            this.isNewUser = isNewUser;
            this.credential = credential;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }

        @Override
        public AdditionalUserInfo getAdditionalUserInfo() {
            return this;
        }

        @Override
        public AuthCredential getCredential() {
            return credential;
        }

        @Override
        public boolean isNewUser() {
            return isNewUser;
        }

        @Override
        public String getProviderId() {
            return credential.getProvider();
        }
    }
}
