/*
 * Deactivates or deletes the current user in two steps: it first loads the user settings data with
 * fromCash set to false, then passes that data's id to the remote data source. Each public method
 * wraps its chain in execute from the base repository. If loading the user data fails, the remote
 * call is never made and the error passes through the Completable.
 */
package com.cysalor.user_settings.modules.account_management.core.data.repository

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.modules.account_management.core.data.source.AccountManagementRemoteDs
import com.cysalor.user_settings.modules.account_management.core.domain.repository.AccountManagementRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AccountManagementRepositoryImpl @Inject constructor(
    private val accountManagementRemoteDs: AccountManagementRemoteDs,
    private val userSettingsContract: UserSettingsContract
) : BaseUserSettingsRepository(),
    AccountManagementRepository {

    override fun deactivateUser(): Completable {
        return execute(
            requestDeactivateUser()
        )
    }

    /**
     * flatMapCompletable subscribes to the remote call only after the Single emits, so the id is
     * always fresh data rather than a cached value.
     */
    private fun requestDeactivateUser(): Completable {
        return getUserData()
            .flatMapCompletable {
                accountManagementRemoteDs.deactivateUser(it.id)
            }
    }

    override fun deleteUser(): Completable {
        return execute(
            requestDeleteUser()
        )
    }

    private fun requestDeleteUser(): Completable {
        return getUserData()
            .flatMapCompletable {
                accountManagementRemoteDs.deleteUser(it.id)
            }
    }

    /**
     * Both flows share this lookup, so deactivation and deletion always act on the same user id
     * source.
     */
    private fun getUserData(): Single<UserSettingsDataEntity> {
        return userSettingsContract.getUserSettingsData(
            fromCash = false
        )
    }
}
