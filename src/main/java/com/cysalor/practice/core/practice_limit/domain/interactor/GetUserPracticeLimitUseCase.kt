package com.cysalor.practice.core.practice_limit.domain.interactor

import com.cysalor.practice.core.practice_limit.domain.entity.UserPracticeLimitEntity
import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserPracticeLimitUseCase @Inject constructor(
    private val flashcardsLogsRepository: UserPracticeLimitRepository,
    private val getUserDataUseCase: GetUserDataUseCase
) : SingleUseCase<Unit, UserPracticeLimitEntity>() {

    override operator fun invoke(params: Unit): Single<UserPracticeLimitEntity> =
        getUserDataUseCase(Unit).flatMap {
            flashcardsLogsRepository.getUserPracticeLimit(it.userIdentifier)
        }
}
