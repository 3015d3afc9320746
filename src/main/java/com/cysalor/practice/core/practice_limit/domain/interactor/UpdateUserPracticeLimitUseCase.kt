/*
 * Saves a new practice-limit record for the current user from submitted flashcard-log parameters,
 * looking the user up first and completing when the repository update completes.
 */
package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.practice.modules.flashcards.submit_logs.domain.entitiy.SubmitFlashcardsLogsParam
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateUserPracticeLimitUseCase @Inject constructor(
    private val flashcardsLogsRepository: UserPracticeLimitRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
) : CompletableUseCase<SubmitFlashcardsLogsParam>() {
    override operator fun invoke(params: SubmitFlashcardsLogsParam): Completable {
        return getUserDataUseCase(Unit).flatMapCompletable {
            // The entity gets the practice date and the remaining free limit from params, a fixed
            // 0 as its second argument, and the user identifier from the lookup; an error in
            // either step fails the Completable.
            flashcardsLogsRepository.updateUserPracticeLimit(
                UserPracticeLimitEntity(
                    params.practiceDate,
                    0,
                    params.remindFreeLimit,
                    it.userIdentifier
                )
            )
        }

    }
}
