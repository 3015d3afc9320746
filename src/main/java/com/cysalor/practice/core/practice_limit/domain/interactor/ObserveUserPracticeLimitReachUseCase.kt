package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.exception.UserPracticeFreeLimitReachException
import com.cysalor.practice.core.practice_limit.domain.extension.flatMapIf
import com.cysalor.practice.core.practice_limit.domain.extension.isLimitReach
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ObserveUserPracticeLimitReachUseCase @Inject constructor(
    private val observeUserPracticeLimitUseCase: ObserveUserPracticeLimitUseCase
) : FlowableUseCase<Boolean, UserPracticeLimitEntity>() {
    override operator fun invoke(isPurchased: Boolean): Flowable<UserPracticeLimitEntity> {
        return checkIfCourseAlreadyPurchased(isPurchased)
            .flatMap {
                observeUserPracticeLimitUseCase(Unit)
                    .flatMapIf(
                        predicate = { it.isLimitReach() },
                        mapper = { Flowable.error(UserPracticeFreeLimitReachException) },
                    )
            }
    }

    // Completes without emitting for purchased courses, so no limit is observed.
    private fun checkIfCourseAlreadyPurchased(isPurchased: Boolean): Flowable<Boolean> {
        return Flowable.create({ emitter ->
            if (isPurchased) emitter.onComplete()
            else emitter.onNext(isPurchased)
        }, BackpressureStrategy.LATEST)
    }

}
