// Stand-in for com.google.firebase:firebase-firestore DocumentReference (not served by any registry): one document of FirebaseFirestore's in-memory store (fields are top-level names).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Replaces the document with the fields of data (a Map or an object). */
    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(
                new FirebaseFirestore.Write(path, FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject(), false)), null);
    }

    /** Changes the given fields; fails with NOT_FOUND if the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        // Dotted keys are stored as literal names, whereas the library treats them as nested field
        // paths.
        return firestore.commit(Collections.singletonList(
                new FirebaseFirestore.Write(path, FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject(), true)), null);
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(new FirebaseFirestore.Write(path, null, false)), null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, false, null, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, false, executor, listener);
    }
}
