// Stands in for com.google.firebase.FirebaseTooManyRequestsException (firebase-common): a call
// refused because too many were made.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
