/*
 * Streams the current user's practice limit by first resolving the user through GetUserDataUseCase
 * and then switching to the repository stream keyed by that user's identifier.
 */
package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class ObserveUserPracticeLimitUseCase @Inject constructor(
    private val flashcardsLogsRepository: UserPracticeLimitRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
) : FlowableUseCase<Unit, UserPracticeLimitEntity>() {
    override operator fun invoke(params: Unit): Flowable<UserPracticeLimitEntity> {
        // flatMapPublisher waits for the single user lookup, so an error there fails the Flowable
        // and the repository is never queried.
        return getUserDataUseCase(Unit).flatMapPublisher {
            flashcardsLogsRepository.observeUserPracticeLimit(userId = it.userIdentifier)
        }

    }
}
