// Stands in for com.google.firebase.firestore.ListenerRegistration (firebase-firestore): stops a
// snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
