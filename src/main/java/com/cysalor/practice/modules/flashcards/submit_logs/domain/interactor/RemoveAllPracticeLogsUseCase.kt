/*
 * Deletes the current user's stored practice logs: it first reads the user data, then asks the
 * repository to remove every practice record for that user's identifier.
 */
package com.cysalor.practice.modules.flashcards.submit_logs.domain.interactor

import com.cysalor.practice.modules.flashcards.submit_logs.domain.repository.FlashcardsLogsRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RemoveAllPracticeLogsUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val flashcardsLogsRepository: FlashcardsLogsRepository
) : CompletableUseCase<Unit>() {
    override operator fun invoke(params: Unit): Completable =
        getUserDataUseCase(Unit)
            .flatMapCompletable {
                // Runs only once user data is emitted; if that lookup errors, nothing is removed
                // and the returned Completable errors too.
                flashcardsLogsRepository.removeAllUserPractice(it.userIdentifier)
            }
}
