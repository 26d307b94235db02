// Stands in for com.google.firebase.FirebaseNetworkException (firebase-common): a call that could
// not reach the service.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
