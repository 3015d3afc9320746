/*
 * Changes the user's password by first loading the user settings data and putting its email into
 * the request. It then sends that request through the remote data source. The resulting
 * Completable is handed, with an error-code map, to the inherited execute helper.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.repository

import com.cysalor.user_settings.base.repository.BaseUserSettingsRepository
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.modules.profile.change_password.data.model.mappers.toRequest
import com.cysalor.user_settings.modules.profile.change_password.data.source.ChangePasswordRemoteDs
import com.cysalor.user_settings.modules.profile.change_password.domain.entity.ChangePasswordParam
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordNotCorrectException
import com.cysalor.user_settings.modules.profile.change_password.domain.repository.ChangePasswordRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ChangePasswordRepositoryImpl @Inject constructor(
    private val changePasswordRemoteDs: ChangePasswordRemoteDs,
    private val userSettingsContract: UserSettingsContract
) : BaseUserSettingsRepository(), ChangePasswordRepository {

    override fun changePassword(changePasswordParam: ChangePasswordParam): Completable {
        return execute(requestChangePassword(changePasswordParam), getChangeProfileErrorMappers())
    }

    private fun requestChangePassword(changePasswordParam: ChangePasswordParam): Completable {
        // The request is built only after getUserSettingsData emits, because the email comes from
        // that result; an error there ends the chain before anything is sent.
        return userSettingsContract.getUserSettingsData(true).flatMapCompletable {
            changePasswordRemoteDs.changePassword(changePasswordParam.toRequest(it.email))
        }
    }

    private fun getChangeProfileErrorMappers(): Map<Int, CurrentPasswordNotCorrectException> {
        // The only entry maps error code 39 to CurrentPasswordNotCorrectException.
        return mapOf(39 to CurrentPasswordNotCorrectException)
    }
}
