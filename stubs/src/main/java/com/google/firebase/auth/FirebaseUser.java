// Stands in for com.google.firebase.auth.FirebaseUser (firebase-auth): the signed-in account with
// its profile and providers, ID token and claims, reload, profile change, linking,
// re-authentication and deletion, all against com.quavotro.stubs.AuthServer.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quavotro.stubs.AuthServer;
import com.quavotro.stubs.Background;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseUser implements UserInfo {
    /** Sensitive calls need a sign-in no older than this, as the real server asks. */
    static final long RECENT_LOGIN_MILLIS = 5 * 60 * 1000L;

    private final FirebaseAuth auth;
    private final String uid;
    private String displayName;
    private String email;
    private List<UserInfo> providerData = Collections.emptyList();
    /** The user's current ID token (the SDK's token response), refreshed by getIdToken. */
    public GetTokenResult credential;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public synchronized String getDisplayName() {
        return displayName;
    }

    @Override
    public synchronized String getEmail() {
        return email;
    }

    public synchronized List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    /**
     * Always false in this stub, unlike Firebase Auth, where it is true for an account created by
     * anonymous sign-in.
     */
    public boolean isAnonymous() {
        return false;
    }

    synchronized void refreshFrom(AuthServer.Account account) {
        displayName = account.displayName;
        email = account.email;
        List<UserInfo> providers = new ArrayList<>();
        providers.add(new Provider(uid, "firebase", account.displayName, account.email));
        if (account.googleSubject != null) {
            providers.add(new Provider(account.googleSubject, GoogleAuthProvider.PROVIDER_ID, account.googleName, account.googleEmail));
        }
        providerData = Collections.unmodifiableList(providers);
    }

    /** The server's record of this user; a deleted one signs the user out, as the real SDK does. */
    private AuthServer.Account account() throws FirebaseAuthException {
        AuthServer.Account account = AuthServer.get(uid);
        if (account == null) {
            if (auth.getCurrentUser() == this) {
                auth.signOut();
            }
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return account;
    }

    /** A cached token is handed out until five minutes before it expires, unless a refresh is forced. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (this) {
            if (!forceRefresh && credential != null
                    && credential.getExpirationTimestamp() * 1000L - System.currentTimeMillis() > RECENT_LOGIN_MILLIS) {
                return Tasks.forResult(credential);
            }
        }
        return Tasks.call(Background.WORK, () -> {
            AuthServer.Account account = account();
            Map<String, Object> claims = AuthServer.claimsFor(account, System.currentTimeMillis() / 1000L);
            GetTokenResult result = new GetTokenResult(AuthServer.encodeToken(claims), claims);
            synchronized (this) {
                this.credential = result;
            }
            refreshFrom(account);
            return result;
        });
    }

    public Task<Void> reload() {
        return Tasks.call(Background.WORK, () -> {
            refreshFrom(account());
            return null;
        });
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return Tasks.call(Background.WORK, () -> {
            AuthServer.Account account = account();
            synchronized (AuthServer.class) {
                if (request.hasDisplayName()) {
                    account.displayName = request.getDisplayName();
                }
            }
            refreshFrom(account);
            return null;
        });
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return Tasks.call(Background.WORK, () -> {
            AuthServer.GoogleIdentity identity = AuthServer.readGoogleIdToken(FirebaseAuth.googleIdToken(credential));
            AuthServer.Account account = account();
            synchronized (AuthServer.class) {
                AuthServer.Account holder = AuthServer.findByGoogleSubject(identity.subject);
                if (holder != null && holder != account) {
                    throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.", identity.email, credential);
                }
                if (account.googleSubject != null) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                AuthServer.linkGoogle(account, identity);
            }
            refreshFrom(account);
            return new FirebaseAuth.Result(this, false, credential);
        });
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return Tasks.call(Background.WORK, () -> {
            AuthServer.GoogleIdentity identity = AuthServer.readGoogleIdToken(FirebaseAuth.googleIdToken(credential));
            AuthServer.Account account = account();
            synchronized (AuthServer.class) {
                if (!identity.subject.equals(account.googleSubject)) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                account.lastSignInAt = System.currentTimeMillis();
            }
            synchronized (this) {
                this.credential = null;
            }
            return null;
        });
    }

    public Task<Void> delete() {
        return Tasks.call(Background.WORK, () -> {
            AuthServer.Account account = account();
            if (System.currentTimeMillis() - account.lastSignInAt > RECENT_LOGIN_MILLIS) {
                throw new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN",
                        "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
            }
            AuthServer.delete(uid);
            if (auth.getCurrentUser() == this) {
                auth.signOut();
            }
            return null;
        });
    }

    static final class Provider implements UserInfo {
        private final String uid;
        private final String providerId;
        private final String displayName;
        private final String email;

        Provider(String uid, String providerId, String displayName, String email) {
            this.uid = uid;
            this.providerId = providerId;
            this.displayName = displayName;
            this.email = email;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getEmail() {
            return email;
        }
    }
}
