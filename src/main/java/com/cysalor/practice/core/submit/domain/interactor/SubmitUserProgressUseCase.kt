/*
 * Uploads locally gathered user progress, then aligns the local free-practice limit with the
 * server's reply. Data from GetUserProgressDataUseCase goes to
 * SubmitRepository.submitUserProgress. That call's date and remaining free count are stored for
 * the current user through UserPracticeLimitRepository. Only after that write succeeds is the
 * submitted data marked as synced.
 */
package com.cysalor.practice.core.submit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.practice.core.submit.domain.entity.RemainedFreeLimitEntity
import com.cysalor.practice.core.submit.domain.entity.UserProgressEntity
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SubmitUserProgressUseCase @Inject constructor(
    private val repo: SubmitRepository,
    private val userRepo: UserPracticeLimitRepository,
    private val getUserProgressDataUseCase: GetUserProgressDataUseCase,
    private val userDataContract: SubmitDependenciesContract
) : CompletableUseCase<Unit>() {
    override operator fun invoke(param: Unit): Completable {
        // Each step starts only after the previous one succeeds, so any error ends the chain
        // before the sync status changes. The stored limit resets solvedFreeQuestion to 0 and
        // takes userId from the first component of the user data. Defer builds the sync-status
        // call only when the limit update completes.
        return getUserProgressDataUseCase(Unit).flatMapCompletable { data ->
            repo.submitUserProgress(data)
                .flatMapCompletable { entity ->
                    userDataContract.getUserData()
                        .flatMapCompletable { (userId) ->
                            userRepo.updateUserPracticeLimit(
                                UserPracticeLimitEntity(
                                    practiceDate = entity.date,
                                    solvedFreeQuestion = 0,
                                    remainingQuestionsCount = entity.remainedFreeLimit,
                                    userId = userId
                                )
                            )
                        }
                        .andThen(Completable.defer { repo.updateSubmittedDataSyncStatus() })
                }
        }
    }
}
