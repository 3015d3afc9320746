/*
 * Completable use case with no input that hands deletion of the user's data straight to the
 * management repository, so completion and errors come from the repository unchanged.
 */
package com.cysalor.user_management.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.repository.UserManagementRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(private val managementRepository: UserManagementRepository) :
    CompletableUseCase<Unit>() {

    override operator fun invoke(params: Unit): Completable {
        return managementRepository.deleteUserData()
    }
}
