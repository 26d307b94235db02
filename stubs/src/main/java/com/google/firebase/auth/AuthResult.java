// Stands in for com.google.firebase.auth.AuthResult (firebase-auth): the outcome of a sign-in or a
// link.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();

    AuthCredential getCredential();
}
