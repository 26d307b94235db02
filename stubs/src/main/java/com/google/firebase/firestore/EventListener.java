// Stands in for com.google.firebase.firestore.EventListener (firebase-firestore): hears each
// snapshot of a document or query, or the error that ends the listen.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
