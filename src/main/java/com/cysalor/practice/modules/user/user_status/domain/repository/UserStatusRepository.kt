package com.cysalor.practice.modules.user.user_status.domain.repository

import io.reactivex.rxjava3.core.Flowable

/**
 * Repository interface responsible for providing streams related to user status.
 */
interface UserStatusRepository {

    /**
     * Provides a [Flowable] stream that emits user status events,
     * represented by a [Throwable].
     *
     * @return A [Flowable] emitting [Throwable] events.
     */
    fun observeStatus(): Flowable<Throwable>

    /**
     * Pushes the error to everyone currently observing observeStatus.
     */
    fun setUserStatus(throwable: Throwable)
}
