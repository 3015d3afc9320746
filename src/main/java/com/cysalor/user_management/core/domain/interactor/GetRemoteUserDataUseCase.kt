/*
 * Fetches user data from the remote repository, saves it through SaveUserDataUseCase, then emits
 * the same entity. Because of toSingleDefault, the entity is emitted only after the save
 * completes, and a failed save fails the whole Single.
 */
package com.cysalor.user_management.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.repository.UserManagementDataRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetRemoteUserDataUseCase @Inject constructor(
    private val repository: UserManagementDataRepository,
    private val saveUserDataUseCase: SaveUserDataUseCase
) : SingleUseCase<Unit, UserEntity>() {

    override operator fun invoke(params: Unit): Single<UserEntity> {
        return repository.getRemoteUserData().flatMap {
            saveUserDataUseCase(it).toSingleDefault(it)
        }
    }
}
