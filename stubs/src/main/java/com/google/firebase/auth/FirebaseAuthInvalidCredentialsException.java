// Stands in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth):
// a credential that is malformed or expired.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
