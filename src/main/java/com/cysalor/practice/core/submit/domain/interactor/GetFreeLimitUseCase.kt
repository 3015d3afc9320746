/*
 * Syncs locally counted free-question usage with the server and saves the limit the server
 * returns. The user's stored practice limit is loaded, its solved count and date are submitted,
 * and the reply is written back as the new local limit, with each step waiting for the previous
 * one.
 */
package com.cysalor.practice.core.submit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class GetFreeLimitUseCase @Inject constructor(
    private val userDataContract: SubmitDependenciesContract,
    private val userRepo: UserPracticeLimitRepository,
    private val repo: SubmitRepository
) :
    CompletableUseCase<Unit>() {
    /**
     * The parameter is unused; it.first of the user data serves as the user id for both the lookup
     * and the final write.
     */
    override operator fun invoke(param: Unit): Completable {
        // The stored limit resets solved questions to 0 and takes its date and remaining count
        // from the reply; onErrorComplete turns a failure at any step into normal completion, so
        // callers cannot detect a failed sync.
        return userDataContract.getUserData().flatMapCompletable {
            userRepo.getUserPracticeLimit(it.first)
                .flatMapCompletable { practiceLimitOfTheUser ->
                    repo.submitUserProgress(
                        UserProgressEntity(
                            solvedFreeLimit = practiceLimitOfTheUser.solvedFreeQuestion,
                            freeLimitDate = practiceLimitOfTheUser.practiceDate
                        )
                    ).flatMapCompletable { userRemainedFreeLimitEntity ->
                        userRepo.updateUserPracticeLimit(
                            UserPracticeLimitEntity(
                                practiceDate = userRemainedFreeLimitEntity.date,
                                solvedFreeQuestion = 0,
                                remainingQuestionsCount = userRemainedFreeLimitEntity.remainedFreeLimit,
                                userId = it.first
                            )
                        )
                    }
                }
        }.onErrorComplete()
    }
}
