// Stand-in for com.google.firebase:firebase-firestore CollectionReference (not served by any registry): a collection path in FirebaseFirestore's in-memory store.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /**
     * Unlike the library, the path is not validated.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
