/*
 * Keeps the user's record in local storage and streams the account status from a Firestore
 * document named after the user's identifier. Reads and deletes go straight to the local source. A
 * save first looks for a stored user and falls back to a plain save when that path errors. Status
 * streaming reads the local user, attaches a snapshot listener and maps each snapshot to a
 * UserStatus until the stream ends.
 */
package com.cysalor.user_management.core.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.core.data.model.mapper.mapToUserStatus
import com.cysalor.user_management.core.data.source.UserManagementLocalDS
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.entity.UserStatusData
import com.cysalor.user_management.core.domain.repository.UserManagementRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

import java.util.concurrent.Executor

import javax.inject.Inject

import timber.log.Timber

internal class UserManagementRepositoryImpl @Inject constructor(
    private val userManagementLocalDS: UserManagementLocalDS,
    private val threadExecutor: ThreadExecutor
) : BaseUserManagementRepository(), UserManagementRepository {

    /**
     * If a stored user is read, params overwrite it. If that read or that save errors, the error
     * is swallowed and params are saved again, so the result fails only when the fallback save
     * fails.
     */
    override fun saveUserData(params: UserEntity): Completable = getUserData()
        .flatMapCompletable { userManagementLocalDS.saveUserData(params) }
        .onErrorResumeNext {
            userManagementLocalDS.saveUserData(params).andThen(
                Completable.defer {
                    registerUserStatus()
                    Completable.complete()
                }
            )
        }

    override fun getUserData(): Single<UserEntity> = userManagementLocalDS.getUserData()

    override fun deleteUserData(): Completable = userManagementLocalDS.deleteUserData()

    override fun getUserStatus(): Flowable<UserStatus> = registerUserStatus()

    /**
     * Each subscription reads the local user again and registers its own listener, so two
     * subscribers mean two Firestore listeners.
     */
    private fun registerUserStatus(): Flowable<UserStatus> {
        return userManagementLocalDS.getUserData().flatMapPublisher { userEntity ->
            val docRef =
                Firebase.firestore.collection(FIRE_STORE_COLLECTION_NAME)
                    .document(userEntity.userIdentifier)
            // This cast throws ClassCastException unless the injected ThreadExecutor also
            // implements java.util.concurrent.Executor. Listener callbacks run on this executor.
            val executor = threadExecutor as Executor
            // Snapshot updates are pushed into the processor and exposed as a Flowable
            val processor = PublishProcessor.create<UserStatusData>()
            // The returned registration is kept so that doFinally can detach the listener.
            val registration = docRef.addSnapshotListener(
                executor,
                EventListener<DocumentSnapshot> { snapshot, e ->
                    when {
                        // onError terminates the processor, so the status stream ends with this
                        // error and later snapshots reach no subscriber.
                        e != null -> {
                            Timber.e("Listen failed: $e")
                            processor.onError(e)
                        }
                        // Only an existing document emits. A missing document is logged and
                        // skipped, so the stream stays open without emitting.
                        snapshot != null && snapshot.exists() -> {
                            Timber.e("new data: ${snapshot.data}")
                            processor.onNext(snapshot.toObject(UserStatusData::class.java))
                        }
                        else -> {
                            Timber.e("Current data: null")
                        }
                    }
                }
            )
            // onBackpressureLatest keeps only the newest status when the consumer lags. doFinally
            // removes the listener on error or cancellation.
            processor
                .onBackpressureLatest()
                .map { user -> user.mapToUserStatus() }
                .doFinally { registration.remove() }
        }
    }

    companion object {
        /**
         * Collection whose documents, keyed by userIdentifier, hold the status fields read into
         * UserStatusData.
         */
        private const val FIRE_STORE_COLLECTION_NAME = "Users"
    }
}
