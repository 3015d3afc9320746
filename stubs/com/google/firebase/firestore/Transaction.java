// Stand-in for com.google.firebase:firebase-firestore Transaction (not served by any registry): writes gathered by runTransaction's function and committed at once to the in-memory store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only update is offered in this stub, while the public Firestore Transaction also has get, set
 * and delete.
 */
public class Transaction {
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0)
            throw new IllegalArgumentException("Missing value in call to update().  There must be an even number of "
                    + "arguments that alternate between field names and values");
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        writes.add(new FirebaseFirestore.Write(documentRef.path,
                FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject(), true));
        return this;
    }
}
