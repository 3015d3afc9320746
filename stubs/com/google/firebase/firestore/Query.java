// Stand-in for com.google.firebase:firebase-firestore Query (not served by any registry): the documents of one collection, watched through FirebaseFirestore's in-memory store.
package com.google.firebase.firestore;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, true, null, listener);
    }
}
