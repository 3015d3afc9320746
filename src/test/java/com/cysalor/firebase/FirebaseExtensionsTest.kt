/*
 * Tests Rx wrappers around Play services Tasks and Firestore. toSingle, toObservable and
 * toCompletable are checked on Tasks, updateDocument on a document, and toFlowable and
 * toFlowableList on queries and documents. Task callbacks and snapshot listeners go through the
 * main looper, so each step is followed by idle() before asserting. Firestore writes are not
 * awaited; the listeners see the local changes once the looper runs.
 */
package com.cysalor.firebase

import android.os.Looper
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Firestore entity: its id comes from the document, equal entities share an id. */
private class Student(var id: String? = null, var name: String? = null) {
    /**
     * Equality and hashing use only the id, so Students with the same id are equal whatever their
     * names; a null id hashes to 0.
     */
    override fun equals(other: Any?) = other is Student && other.id == id
    override fun hashCode() = id.hashCode()
}

@RunWith(RobolectricTestRunner::class)
class FirebaseExtensionsTest {

    /**
     * A name built from nanoTime gives each test instance its own collection.
     */
    private val docs = FirebaseFirestore.getInstance().collection("students-${System.nanoTime()}")

    /** Task callbacks and snapshot listeners run on the main thread. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun singleAndObservableEmitTheTaskResultOrItsFailure() {
        val ok = TaskCompletionSource<String>()
        val failed = TaskCompletionSource<String>()
        val error = Exception("denied")
        // Subscribing before the tasks complete checks that the wrappers wait for completion.
        val single = ok.task.toSingle().test()
        val observable = ok.task.toObservable().test()
        val failedSingle = failed.task.toSingle().test()
        val failedObservable = failed.task.toObservable().test()

        ok.setResult("done")
        failed.setException(error)
        idle()

        single.assertValue("done")
        // assertResult requires the single value followed by completion.
        observable.assertResult("done")
        failedSingle.assertError(error)
        failedObservable.assertError(error)
    }

    @Test
    fun completableHandsResultToOnCompleteAndWrapsFailures() {
        var result: String? = null
        var failure: Throwable? = null
        val error = Exception("denied")
        // onComplete receives the task's result, and the Completable then completes.
        val done = Tasks.forResult("saved").toCompletable(onComplete = { result = it }).test()
        val failed = Tasks.forException<String>(error).toCompletable(onError = { failure = it }).test()
        idle()

        done.assertComplete()
        assertEquals("saved", result)
        // The Completable fails with an IllegalStateException wrapping the failure, while onError
        // receives the original exception.
        failed.assertError { it is IllegalStateException && it.cause === error }
        assertSame(error, failure)
    }

    @Test
    fun updateDocumentCompletesForAnExistingDocumentAndFailsForAMissingOne() {
        docs.document("a").set(Student(name = "Ann"))
        val updated = docs.document("a").updateDocument(mapOf("name" to "Anna")).test()
        val missing = docs.document("b").updateDocument(mapOf("name" to "Bob")).test()
        idle()

        updated.assertComplete()
        // Updating a document that does not exist fails, wrapped in the same way with the
        // Firestore exception as its cause.
        missing.assertError { it is IllegalStateException && it.cause is FirebaseFirestoreException }
    }

    @Test
    fun queryFlowableStartsWithTheSuppliedValueThenEmitsModifiedDocumentsOnly() {
        docs.document("a").set(Student(name = "Ann"))
        // The supplier's value comes first; the initial snapshot holding Ann is not emitted.
        val names = docs.toFlowable { Student(name = "default") }.map { it.name }.test()
        idle()
        docs.document("b").set(Student(name = "Bob")); idle()      // added: not emitted
        docs.document("a").set(Student(name = "Anna")); idle()     // modified
        docs.document("a").delete(); idle()                         // removed: not emitted

        names.assertValues("default", "Anna")
    }

    @Test
    fun queryListFollowsAddedModifiedAndRemovedDocumentsWithTheirIds() {
        docs.document("a").set(Student(name = "Ann"))
        // Each emission is the whole list, with each document's id copied into its Student.
        val lists = docs.toFlowableList { Student() }.map { list -> list.map { "${it.id}:${it.name}" } }.test()
        idle()
        docs.document("b").set(Student(name = "Bob")); idle()
        docs.document("a").set(Student(name = "Anna")); idle()
        docs.document("b").delete(); idle()

        // The modified document moves to the end of the list: b:Bob then a:Anna.
        lists.assertValues(listOf("a:Ann"), listOf("a:Ann", "b:Bob"), listOf("b:Bob", "a:Anna"), listOf("a:Anna"))
    }

    @Test
    fun documentFlowableEmitsEveryExistingStateWithTheDocumentId() {
        val doc = docs.document("s1")
        // The document id is copied into each emitted Student.
        val students = doc.toFlowable { Student() }.map { "${it.id}:${it.name}" }.test()
        idle()                                          // no document yet: nothing
        doc.set(Student(name = "Ann")); idle()
        doc.update(mapOf("name" to "Anna")); idle()
        doc.delete(); idle()                            // gone: nothing

        // Deleting the document emits nothing and leaves the stream open.
        students.assertValues("s1:Ann", "s1:Anna").assertNotComplete()
    }

    @Test
    fun documentFlowableWithExecutorDeliversThroughThatExecutor() {
        val doc = docs.document("s2")
        doc.set(Student(name = "Ann"))
        val queued = ArrayDeque<Runnable>()
        // Listener callbacks go to this executor, which only queues them.
        val names = doc.toFlowable({ Student() }, Executor { queued.add(it) }).map { it.name }.test()
        idle()
        // Nothing arrives until the queued callbacks are run.
        names.assertNoValues()

        while (queued.isNotEmpty()) queued.removeFirst().run()
        // The update's snapshot is queued as well and delivered by the second drain.
        doc.update(mapOf("name" to "Anna"))
        while (queued.isNotEmpty()) queued.removeFirst().run()

        names.assertValues("Ann", "Anna")
    }
}
