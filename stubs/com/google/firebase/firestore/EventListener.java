// Stand-in for com.google.firebase:firebase-firestore EventListener (not served by any registry): receives each snapshot, or the error that ended the listen.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
