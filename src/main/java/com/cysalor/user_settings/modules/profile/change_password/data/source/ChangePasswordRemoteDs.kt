/*
 * Sends the password-change request to the ChangePassword path as a POST with no response body,
 * after encrypting both passwords with the endpoint contract.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.source

import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.user_settings.base.source.BaseUserSettingsRemoteDataSource
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract
import com.cysalor.user_settings.modules.profile.change_password.data.model.ChangePasswordRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ChangePasswordRemoteDs @Inject constructor(
    network: NANetworkRepository,
    private val endPointContract: UserSettingsEndPointContract
) : BaseUserSettingsRemoteDataSource(network, endPointContract) {

    fun changePassword(request: ChangePasswordRequest): Completable {
        // copy leaves the caller's request untouched and keeps the email as it is; only the two
        // password fields are replaced by their encrypted values.
        return postWithNoResponse(
            body = request.copy(
                oldPassword = endPointContract.encrypt(request.oldPassword),
                newPassword = endPointContract.encrypt(request.newPassword)
            ),
            path = "ChangePassword"
        )
    }
}
