/*
 * Deactivates an account in two ordered steps. The repository's deactivateUser Completable runs
 * first, and the contract's deactivateAccount runs only after that Completable completes.
 */
package com.cysalor.user_settings.modules.account_management.deactivate.domain

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.modules.account_management.core.domain.repository.AccountManagementRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeactivateAccountUseCase @Inject constructor(
    private val repository: AccountManagementRepository,
    private val contract: UserSettingsContract,
) : CompletableUseCase<Unit>() {

    override fun invoke(params: Unit): Completable {
        val callDeactivatePlatformUser = repository.deactivateUser()
        // Deferred so deactivateAccount is not called while the chain is built, only on
        // subscription after the first step succeeds. If the first step fails, it never runs.
        val deactivateUserProfile = Completable.defer { contract.deactivateAccount() }
        return callDeactivatePlatformUser.andThen(deactivateUserProfile)
    }

}
