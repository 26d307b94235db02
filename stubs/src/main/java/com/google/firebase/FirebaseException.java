// Stands in for com.google.firebase.FirebaseException (firebase-common): the base of the Firebase
// failures that the app catches.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
