/*
 * Deletes the user through the repository, then deletes the account through the settings contract,
 * as one Completable.
 */
package com.cysalor.user_settings.modules.account_management.delete.domain

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.modules.account_management.core.domain.repository.AccountManagementRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val repository: AccountManagementRepository,
    private val contract: UserSettingsContract
) : CompletableUseCase<Unit>() {
    override operator fun invoke(params: Unit): Completable =
        repository
            .deleteUser()
            .andThen(Completable.defer { contract.deleteAccount() })
}
