package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

/**
 * Firestore's credentials from Firebase Auth: the signed-in user's ID token. tokenCounter moves on
 * each change of user, so a token asked for before the change is not used.
 */
public final class AuthTokenProvider {
    public final FirebaseAuth auth;
    public int tokenCounter;

    public AuthTokenProvider(FirebaseAuth auth) {
        this.auth = auth;
        auth.addAuthStateListener(changed -> {
            synchronized (this) {
                this.tokenCounter++;
            }
        });
    }

    /** The current user's ID token, or null with nobody signed in. */
    public final synchronized Task getToken() {
        FirebaseUser user = this.auth.getCurrentUser();
        if (user == null) {
            return Tasks.forResult(null);
        }
        return user.getIdToken(false)
                .continueWith(Runnable::run, task -> {
                    GetTokenResult result = (GetTokenResult) task.getResult();
                    long issuedAt = result.getIssuedAtTimestamp();
                    return new TokenResult(result.getToken(), result.getExpirationTimestamp() - issuedAt, issuedAt);
                })
                .continueWithTask(Runnable::run, new TaskContinuationAdapter(this, this.tokenCounter));
    }
}
