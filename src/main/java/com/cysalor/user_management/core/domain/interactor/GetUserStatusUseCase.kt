/*
 * Flowable use case that exposes the repository's user-status stream unchanged; it takes no input,
 * and the repository alone decides how often statuses are emitted and when the stream ends.
 */
package com.cysalor.user_management.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.repository.UserManagementRepository

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class GetUserStatusUseCase @Inject constructor(
    private val repository: UserManagementRepository
) : FlowableUseCase<Unit, UserStatus>() {

    override operator fun invoke(params: Unit): Flowable<UserStatus> {
        return repository.getUserStatus()
    }
}
