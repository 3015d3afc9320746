/*
 * Sends the current user's flashcard logs and then runs two follow-ups together: the
 * practice-limit update, fed with what the submission returns, and the clearing of stored logs.
 * Data moves from the user lookup, through the repository submission, into the merged
 * Completables.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.interactor.UpdateUserPracticeLimitUseCase
import com.cysalor.practice.modules.flashcards.submit_logs.domain.repository.FlashcardsLogsRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SubmitPracticeLogsUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val flashcardsRepository: FlashcardsLogsRepository,
    private val updateUserPracticeLimitUseCase: UpdateUserPracticeLimitUseCase,
    private val removeAllPracticeLogsUseCase: RemoveAllPracticeLogsUseCase
) : CompletableUseCase<Unit>() {

    /**
     * Any failure in the lookup, the submission, the limit update or the clearing is turned into
     * completion by onErrorComplete, so callers see completion in every case.
     */
    override operator fun invoke(params: Unit): Completable {
        return getUserDataUseCase(Unit)
            .flatMap {
                // The value emitted here goes straight into updateUserPracticeLimitUseCase, so its
                // type must match that use case's input.
                flashcardsRepository.submitFlashcardsLogs(it.userIdentifier)
            }
            .flatMapCompletable {
                // Update the remaining limit and clear the local logs once they are submitted
                Completable.mergeArray(
                    updateUserPracticeLimitUseCase(it),
                    removeAllPracticeLogsUseCase(Unit)
                )
            }
            .onErrorComplete()
    }
}
