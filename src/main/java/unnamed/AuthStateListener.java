package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

/** Firebase Auth's internal callback for a user's new token (not the public FirebaseAuth.AuthStateListener). */
public interface AuthStateListener {
    void onAuthChanged(GetTokenResult credential, FirebaseUser currentUser);
}
