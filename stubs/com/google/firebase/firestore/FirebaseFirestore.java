// Stand-in for com.google.firebase:firebase-firestore FirebaseFirestore (not served by any registry): an in-memory document store; snapshot listeners fire once on registration and after every change, writes return Tasks completed by the store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class FirebaseFirestore {
    static final Gson GSON = new Gson();
    private static FirebaseFirestore instance;

    private final Map<String, JsonObject> documents = new HashMap<>();          // document path -> fields
    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Runs the function once, synchronously on the calling thread, and returns an already
     * completed Task; Firestore runs it off the main thread and may retry it on contention.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        Transaction transaction = new Transaction();
        TResult result;
        try {
            result = updateFunction.apply(transaction);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return commit(transaction.writes, result);
    }

    /** One write: fields == null deletes; merge = update (the document must exist). */
    static final class Write {
        final String path; final JsonObject fields; final boolean merge;
        Write(String path, JsonObject fields, boolean merge) { this.path = path; this.fields = fields; this.merge = merge; }
    }

    /** Applies the writes atomically: none is applied if an update names a missing document. */
    synchronized <TResult> Task<TResult> commit(List<Write> writes, TResult result) {
        for (Write w : writes)
            if (w.merge && !documents.containsKey(w.path))
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + w.path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
        for (Write w : writes) {
            JsonObject before = documents.get(w.path), after;
            if (w.fields == null) after = null;
            else if (w.merge) {
                after = before.deepCopy();
                for (Map.Entry<String, com.google.gson.JsonElement> e : w.fields.entrySet()) after.add(e.getKey(), e.getValue());
            } else after = w.fields.deepCopy();
            if (after == null ? before == null : after.equals(before)) continue;   // no change, no event
            if (after == null) documents.remove(w.path); else documents.put(w.path, after);
            for (Registration r : new ArrayList<>(registrations)) r.changed(w.path, before, after);
        }
        return Tasks.forResult(result);
    }

    synchronized ListenerRegistration listen(String path, boolean query, Executor executor, EventListener<?> listener) {
        Registration r = new Registration(path, query, executor == null ? TaskExecutors.MAIN_THREAD : executor, listener);
        registrations.add(r);
        if (query) {   // first snapshot: every document of the collection, in id order, as ADDED
            Map<String, JsonObject> inCollection = new TreeMap<>();
            for (Map.Entry<String, JsonObject> e : documents.entrySet())
                if (parentOf(e.getKey()).equals(path)) inCollection.put(e.getKey(), e.getValue());
            List<DocumentChange> changes = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : inCollection.entrySet())
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, snapshot(e.getKey(), e.getValue())));
            r.deliver(new QuerySnapshot(changes));
        } else {
            r.deliver(snapshot(path, documents.get(path)));
        }
        return r;
    }

    private static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    private static DocumentSnapshot snapshot(String path, JsonObject fields) {
        return new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), fields == null ? null : fields.deepCopy());
    }

    private final class Registration implements ListenerRegistration {
        final String path; final boolean query; final Executor executor; final EventListener<Object> listener;
        volatile boolean active = true;

        @SuppressWarnings("unchecked")
        Registration(String path, boolean query, Executor executor, EventListener<?> listener) {
            this.path = path; this.query = query; this.executor = executor; this.listener = (EventListener<Object>) listener;
        }

        void changed(String docPath, JsonObject before, JsonObject after) {
            if (!query && docPath.equals(path)) deliver(snapshot(docPath, after));
            else if (query && parentOf(docPath).equals(path)) {
                DocumentChange.Type type = before == null ? DocumentChange.Type.ADDED
                        : after == null ? DocumentChange.Type.REMOVED : DocumentChange.Type.MODIFIED;
                // Each later query event carries only the one changed document, whereas a
                // Firestore QuerySnapshot holds the query's whole result set along with its
                // changes.
                deliver(new QuerySnapshot(Collections.singletonList(
                        new DocumentChange(type, snapshot(docPath, after == null ? before : after)))));
            }
        }

        void deliver(Object value) {
            executor.execute(() -> { if (active) listener.onEvent(value, null); });
        }

        @Override public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) { registrations.remove(this); }
        }
    }
}
