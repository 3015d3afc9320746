package com.cysalor.practice.modules.user.user_status.domain.interactor

import com.cysalor.practice.modules.user.user_status.domain.repository.UserStatusRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

/**
 * Use case that provides a stream of [Throwable] events related to the user status.
 *
 * @property userStatusRepository The repository handling user status streams.
 */
class ObserveUserStatusUseCase @Inject constructor(
    private val userStatusRepository: UserStatusRepository
) : FlowableUseCase<Unit, Throwable>() {

    /**
     * Invokes the use case and returns a [Flowable] stream of user status errors.
     *
     * @param params No parameters are required for this use case.
     * @return A [Flowable] emitting [Throwable] events.
     */
    override operator fun invoke(params: Unit): Flowable<Throwable> {
        // This applies no scheduler and no filtering. Errors arrive as items rather than as
        // onError, so the subscription keeps running after each one.
        return userStatusRepository.observeStatus()
    }
}
