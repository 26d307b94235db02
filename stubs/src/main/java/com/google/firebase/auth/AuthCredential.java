// Stands in for com.google.firebase.auth.AuthCredential (firebase-auth): a credential to sign in,
// link or re-authenticate with.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
