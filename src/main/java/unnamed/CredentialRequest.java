/*
 * An e-mail sign-in credential for Firebase Auth: the provider is always "password", and the
 * sign-in method depends on whether a password was given.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;

/** EmailAuthCredential: an e-mail and password (or an e-mail link) as a credential. */
public final class CredentialRequest extends AuthCredential {
    public final String email;
    public final String password;
    public final String idToken;
    public final String pendingToken;
    public final boolean isForLinking;

    public CredentialRequest(String email, String password, String idToken, String pendingToken, boolean isForLinking) {
        this.email = email;
        this.password = password;
        this.idToken = idToken;
        this.pendingToken = pendingToken;
        this.isForLinking = isForLinking;
    }

    @Override
    public String getProvider() {
        return "password";
    }

    @Override
    public String getSignInMethod() {
        // A null password means an e-mail link sign-in; any non-null password counts as password.
        return password != null ? "password" : "emailLink";
    }
}
