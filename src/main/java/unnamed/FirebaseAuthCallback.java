/*
 * Receives auth state changes, attaches the new token result to the user and passes both on to
 * FirebaseAuth.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

public final class FirebaseAuthCallback implements AuthStateListener {
    public final FirebaseAuth auth;

    public FirebaseAuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onAuthChanged(GetTokenResult credential, FirebaseUser currentUser) {
        // Both arguments go through Validator.checkNotNull before the user is changed.
        Validator.checkNotNull(credential);
        Validator.checkNotNull(currentUser);

        currentUser.credential = credential;
        FirebaseAuth.j(auth, currentUser, credential, true, false);
    }
}
