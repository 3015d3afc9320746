package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class IncrementFreeSolvedQuestionUseCase @Inject constructor(
    private val practiceLimitRepository: UserPracticeLimitRepository,
    private val getUserDataUseCase: GetUserDataUseCase
) : CompletableUseCase<Boolean>() {

    override operator fun invoke(isPurchased: Boolean): Completable {
        return if (isPurchased) Completable.complete()
        else getUserDataUseCase(Unit)
            .flatMap { practiceLimitRepository.getUserPracticeLimit(it.userIdentifier) }
            .flatMapCompletable {
                practiceLimitRepository.updateUserPracticeLimit(
                    userPracticeLimit = it.copy(
                        solvedFreeQuestion = it.solvedFreeQuestion + 1
                    )
                )
            }
    }
}
