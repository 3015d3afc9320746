/*
 * Wraps Google Play services Tasks and Firestore snapshot listeners as RxJava 3 streams. The Task
 * adapters attach their listeners inside the create block, so nothing is registered until someone
 * subscribes. The Firestore adapters are different: they register the snapshot listener as soon as
 * the function is called, push each event into a processor, and remove the registration only when
 * the downstream cancels. Some of them write the document id into the entity's "id" field by
 * reflection, so the target class must declare a field with exactly that name.
 */
package com.cysalor.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

import java.util.concurrent.Executor

import timber.log.Timber

/**
 * Emits the task's result once and then completes, or emits the task's failure as an error.
 */
fun <T> Task<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        addOnSuccessListener { t ->
            emitter.onNext(t)
            emitter.onComplete()
        }.addOnFailureListener {
            emitter.onError(it)
        }
    }
}

fun <T> Task<T>.toSingle(): Single<T> {
    return Single.create<T> { emitter ->
        addOnSuccessListener { t ->
            emitter.onSuccess(t)
        }.addOnFailureListener {
            emitter.onError(it)
        }
    }
}

/**
 * Shared throwable that toCompletable hands to its onError callback when the task's exception is
 * null.
 */
val FirebaseException = kotlin.Throwable("Firebase Operation failed with an empty exception")

/**
 * Success is decided by whether the finished task has a null exception. The optional callbacks run
 * before the emitter signals. onError receives the raw exception, while the stream receives it
 * wrapped in an IllegalStateException.
 */
fun <T> Task<T>.toCompletable(
    onComplete: ((T?) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Completable {
    return Completable.create { emitter ->
        addOnCompleteListener {
            if (it.exception == null) {
                onComplete?.invoke(it.result)
                emitter.onComplete()
            } else {
                onError?.invoke(it.exception ?: FirebaseException)
                emitter.onError(IllegalStateException("Task not successful", it.exception))
            }
        }
    }
}


/**
 * Uses a BehaviorProcessor seeded with supplier(), so every subscriber first receives that default
 * value. After that it receives each document reported as MODIFIED. ADDED and REMOVED changes are
 * not emitted.
 */
inline fun <reified T : Any> Query.toFlowable(supplier: () -> (T)): Flowable<T> {
    val processor = BehaviorProcessor.createDefault(supplier())
    val registration = addSnapshotListener(object : EventListener<QuerySnapshot?> {
        override fun onEvent(
            snapshot: QuerySnapshot?,
            e: FirebaseFirestoreException?
        ) {
            if (e != null) {
                Timber.e( "Listen failed: $e")
                processor.onError(e)
                return
            }
            snapshot?.documentChanges!!
                .forEach {
                    when (it.type) {
                        DocumentChange.Type.MODIFIED -> {
                            processor.onNext(it.document.toObject(T::class.java))

                        }
                        else -> {
                        }
                    }
                }
        }
    })
    // Backpressure keeps only the latest item. Cancelling downstream detaches the Firestore
    // listener. The processor itself never completes.
    return processor.onBackpressureLatest().doOnCancel { registration.remove() }
}

/**
 * Keeps a running list that mirrors the query. The first snapshot reports every existing document
 * as ADDED. The same mutable list instance is emitted after each snapshot. Because a
 * PublishProcessor is used, a late subscriber sees nothing until the next snapshot arrives.
 */
inline fun <reified T : Any> Query.toFlowableList(supplier: () -> (T)): Flowable<MutableList<T>> {
    val processor = PublishProcessor.create<MutableList<T>>()
    val documents = mutableListOf<T>()
    val registration = addSnapshotListener(object : EventListener<QuerySnapshot?> {
        override fun onEvent(
            snapshot: QuerySnapshot?,
            e: FirebaseFirestoreException?
        ) {
            if (e != null) {
                Timber.e( "Listen failed: $e")
                processor.onError(e)
                return
            }
            snapshot?.documentChanges!!
                .forEach { entity ->
                    entity.document.toObject(T::class.java)?.let {
                        // getDeclaredField searches only T's own class, not its superclasses. A
                        // field named "id" inherited from a parent therefore throws
                        // NoSuchFieldException.
                        val idField = it.javaClass.getDeclaredField("id");
                        idField.isAccessible = true;
                        idField.set(it, entity.document.id)
                        Timber.e(it.toString())
                        when (entity.type) {
                            DocumentChange.Type.ADDED -> {
                                documents.add(it)
                            }
                            DocumentChange.Type.REMOVED -> {
                                // Removal, and the remove-then-add for MODIFIED, find existing
                                // entries through T's equals. A modified document therefore ends
                                // up at the end of the list.
                                documents.remove(it)
                            }
                            DocumentChange.Type.MODIFIED -> {
                                documents.remove(it)
                                documents.add(it)
                            }
                        }
                    }
                }
            // Emits the list even when the snapshot carried no document changes.
            processor.onNext(documents)
        }
    })
    return processor.onBackpressureLatest().doOnCancel { registration.remove() }
}


/**
 * A null map is rejected by the non-null assertion inside the create block, and RxJava delivers
 * that exception as an error. A failed update is wrapped in an IllegalStateException.
 */
fun DocumentReference.updateDocument(fieldsAndValues: Map<String, Any>?): Completable {
    return Completable.create { emitter ->
        update(fieldsAndValues!!).addOnCompleteListener {
            if (it.exception == null) {
                emitter.onComplete()
            } else {
                emitter.onError(IllegalStateException("Task not successful", it.exception))
            }
        }
    }
}

/**
 * Emits each snapshot of an existing document, with the document id copied into the entity. A
 * missing or deleted document is only logged and produces no emission.
 */
inline fun <reified T : Any> DocumentReference.toFlowable(supplier: () -> (T)): Flowable<T> {
    val processor = PublishProcessor.create<T>()
    val registration = addSnapshotListener(object : EventListener<DocumentSnapshot?> {
        override fun onEvent(
            snapshot: DocumentSnapshot?,
            e: FirebaseFirestoreException?
        ) {
            if (e != null) {
                Timber.e( "Listen failed: $e")
                processor.onError(e)
                return
            }
            if (snapshot != null && snapshot.exists()) {
                Timber.e( "new data: ${snapshot.data}")
                snapshot.toObject(T::class.java)!!.apply {

                    // copy the document id into the entity's "id" field
                    val idField = this.javaClass.getDeclaredField("id");
                    idField.isAccessible = true;
                    idField.set(this, snapshot.id)

                    processor.onNext(this)
                }
            } else {
                Timber.e( "Current data: null")
            }
        }
    })
    return processor.onBackpressureLatest().doOnCancel { registration.remove() }
}

/**
 * Runs a Firestore transaction that updates field to value. The values list supplies further
 * field/value pairs, alternating, as the varargs of update. The function returns Unit, so the
 * caller gets no signal when the transaction finishes or fails.
 */
fun DocumentReference.addTransaction(
    firestore: FirebaseFirestore,
    field: String,
    value: Any,
    values: List<Any>
) {

    firestore.runTransaction {
        it.update(this, field, value, *values.toTypedArray())
    }

}

/**
 * Works like the other DocumentReference.toFlowable, but listener callbacks run on threadExecutor.
 * The document id is not copied into the emitted entity.
 */
inline fun <reified T : Any> DocumentReference.toFlowable(
    supplier: () -> (T),
    threadExecutor: Executor
): Flowable<T> {
    val processor = PublishProcessor.create<T>()
    val registration = addSnapshotListener(threadExecutor, object : EventListener<DocumentSnapshot?> {
        override fun onEvent(
            snapshot: DocumentSnapshot?,
            e: FirebaseFirestoreException?
        ) {
            if (e != null) {
                Timber.e( "Listen failed: $e")
                processor.onError(e)
                return
            }
            if (snapshot != null && snapshot.exists()) {
                Timber.e( "new data: ${snapshot.data}")
                processor.onNext(snapshot.toObject(T::class.java)!!)
            } else {
                Timber.e( "Current data: null")
            }
        }
    })
    return processor.onBackpressureLatest().doOnCancel { registration.remove() }
}
