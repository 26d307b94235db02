// Stands in for com.google.firebase.auth.FirebaseAuthInvalidUserException (firebase-auth): the user
// was deleted, or the credential belongs to another user.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
