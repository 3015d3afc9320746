/*
 * Single use case with no input that returns the user entity directly from the management
 * repository, with no save step of its own, unlike GetRemoteUserDataUseCase.
 */
package com.cysalor.user_management.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.repository.UserManagementRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetUserDataUseCase @Inject constructor(
    private val repository: UserManagementRepository
) : SingleUseCase<Unit, UserEntity>() {

    override operator fun invoke(params: Unit): Single<UserEntity> = repository.getUserData()
}
