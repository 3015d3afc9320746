package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.exception.UserPracticeFreeLimitReachException
import com.cysalor.practice.core.practice_limit.domain.extension.flatMapIf
import com.cysalor.practice.core.practice_limit.domain.extension.isLimitReach
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CheckFreeUserLimitationUseCase @Inject constructor(
    private val getUserPracticeLimitUseCase: GetUserPracticeLimitUseCase
) : CompletableUseCase<Boolean>() {
    override operator fun invoke(isPurchased: Boolean): Completable {
        return if (isPurchased) Completable.complete()
        else getUserPracticeLimitUseCase(Unit)
            .flatMapIf(
                predicate = { it.isLimitReach() },
                ifMapper = { Completable.error(UserPracticeFreeLimitReachException) },
                elseMapper = { Completable.complete() }
            )
    }
}
