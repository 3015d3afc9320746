/*
 * Completable use case that passes the given user entity to the management repository to persist
 * it; GetRemoteUserDataUseCase chains it after a remote fetch, so the fetched entity is stored
 * before it is emitted.
 */
package com.cysalor.user_management.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.repository.UserManagementRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveUserDataUseCase @Inject constructor(private val managementRepository: UserManagementRepository) :
    CompletableUseCase<UserEntity>() {

    override operator fun invoke(params: UserEntity): Completable {
        return managementRepository.saveUserData(params)
    }
}
