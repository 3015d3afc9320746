package com.cysalor.practice.modules.user.user_status.data.repository

import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

/**
 * Implementation of [UserStatusRepository] that relays user status errors
 * to observers through an internal [PublishSubject].
 */
class UserStatusRepositoryImp @Inject constructor() : UserStatusRepository {

    /**
     * PublishSubject keeps no history, so observers receive only errors set after they subscribe.
     */
    private val userStatusSubject: PublishSubject<Throwable> = PublishSubject.create()

    /**
     * Returns a [Flowable] that emits [Throwable] events related to the user status,
     * keeping only the latest event under backpressure.
     *
     * @return [Flowable] emitting [Throwable] events.
     */
    override fun observeStatus(): Flowable<Throwable> {
        // A slow subscriber skips intermediate errors and sees only the newest one.
        return userStatusSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Emits a [Throwable] to the user status stream.
     *
     * @param throwable The error to emit.
     */
    override fun setUserStatus(throwable: Throwable) {
        // The error travels as an item rather than through onError, so one report never ends the
        // stream.
        userStatusSubject.onNext(throwable)
    }
}
