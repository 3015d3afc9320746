package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.exception.UserStopPracticeException
import com.cysalor.practice.core.practice_limit.domain.extension.flatMapIf
import com.cysalor.practice.core.practice_limit.domain.extension.isStopPracticing
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CheckUserStopPracticeUseCase @Inject constructor(
    private val getUserPracticeLimitUseCase: GetUserPracticeLimitUseCase
) : CompletableUseCase<Unit>() {
    override operator fun invoke(params: Unit): Completable {
        return getUserPracticeLimitUseCase(Unit)
            .flatMapIf(
                predicate = { it.isStopPracticing() },
                ifMapper = { Completable.error(UserStopPracticeException) },
                elseMapper = { Completable.complete() }
            )
    }
}
