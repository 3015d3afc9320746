/*
 * Keeps the purchase flags in the local course cache in step with a per-user Firestore document.
 * observeOnPaymentStatus reads the stored user and listens on that user's document in the Users
 * collection. It turns each snapshot into PurchasedCourses and writes the id list to the courses
 * local data source. Only after that write completes does it publish the list on a
 * BehaviorSubject. subscribeToPurchasedCoursesId reads from that subject, so it carries data only
 * while observeOnPaymentStatus is subscribed and at least one cache write has finished.
 */
package com.cysalor.practice.modules.payment.payment_status.data.repository

import android.annotation.SuppressLint
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.cysalor.practice.core.cache.source.CoursesLocalDs
import com.cysalor.practice.modules.payment.payment_status.domain.repository.PaymentStatusRepository
import com.cysalor.rx.core.extension.flatMapPublisher
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.core.data.source.UserManagementLocalDS
import com.cysalor.user_management.core.domain.entity.UserEntity
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class PaymentStatusRepositoryImpl @Inject constructor(
    private val userManagementLocalDS: UserManagementLocalDS,
    private val coursesLocalDs: CoursesLocalDs,
    private val threadExecutor: ThreadExecutor,
) : PaymentStatusRepository {

    /**
     * Holds the latest purchased id list and has no value until the first cache update completes.
     * Late subscribers still receive the newest list.
     */
    private val purchasedCoursesIdsSubject: BehaviorSubject<ArrayList<Long>> =
        BehaviorSubject.create()

    /**
     * With LATEST, a slow consumer skips intermediate lists and gets only the newest one.
     */
    override fun subscribeToPurchasedCoursesId(): Flowable<ArrayList<Long>> =
        purchasedCoursesIdsSubject.toFlowable(BackpressureStrategy.LATEST)

    @SuppressLint("CheckResult")
    override fun observeOnPaymentStatus(): Flowable<Unit> =
        userManagementLocalDS.getUserData().flatMapPublisher { userEntity: UserEntity ->
            val reference = Firebase.firestore.collection(FIRESTORE_COLLECTION_NAME)
                .document(userEntity.userIdentifier)
            // Bridges the callback-based snapshot listener into a Flowable that the rest of the
            // chain can compose.
            val processor = PublishProcessor.create<PurchasedCourses>()
            // Forward every snapshot of the user's document into the processor
            val registration = reference.addSnapshotListener(
                threadExecutor,
                EventListener<DocumentSnapshot> { snapshot: DocumentSnapshot?, e: FirebaseFirestoreException? ->
                    if (e != null) {
                        Timber.e("Listen failed: $e")
                        // An error terminates the processor, which ends the whole
                        // observeOnPaymentStatus stream.
                        processor.onError(e)
                    } else if (snapshot != null && snapshot.exists()) {
                        Timber.e("new data: ${snapshot.data}")
                        // Firestore fills purchased_courses from the document field. A document
                        // without that field keeps the data class default, an empty list.
                        processor.onNext(snapshot.toObject(PurchasedCourses::class.java)!!)
                    } else {
                        // A missing document emits nothing, so the stream keeps waiting for a
                        // later snapshot.
                        Timber.e("Current data: null")
                    }
                }
            )
            // Cancelling downstream removes the Firestore listener. onBackpressureLatest keeps
            // only the newest snapshot while the cache write is busy.
            processor.onBackpressureLatest().doOnCancel { registration.remove() }

        }.flatMapCompletable {
            (it.purchased_courses as ArrayList<Long>).let { purchasedCourses ->
                coursesLocalDs.updateIsPurchased(purchasedCourses)
                    .doOnError {
                        // doOnError only logs the failure. The error still propagates and ends the
                        // stream.
                        Timber.d(it)
                    }.doOnComplete {
                    // The subject is updated only after the cache write completes, so subscribers
                    // see ids the cache already records.
                    purchasedCoursesIdsSubject.onNext(purchasedCourses)
                }
            }
        }.flatMapPublisher { Flowable.just(Unit) }


    companion object {
        /**
         * The collection holds one document per user, keyed by userIdentifier.
         */
        const val FIRESTORE_COLLECTION_NAME = "Users"
    }
}
