// Stand-in for com.google.firebase:firebase-firestore ListenerRegistration (not served by any registry): stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
