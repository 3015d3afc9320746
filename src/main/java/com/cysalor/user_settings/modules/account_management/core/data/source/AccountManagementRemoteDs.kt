/*
 * Sends the two account-management requests through base-class helpers that expect no response
 * body, passing the user id under the key "userIdentifier". Callers get a Completable for each
 * request.
 */
package com.cysalor.user_settings.modules.account_management.core.data.source

import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.user_settings.base.source.BaseUserSettingsRemoteDataSource
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class AccountManagementRemoteDs @Inject constructor(
    network: NANetworkRepository,
    endPointContract: UserSettingsEndPointContract
) : BaseUserSettingsRemoteDataSource(
    network = network,
    contract = endPointContract
) {

    /**
     * Deactivation sends the id as request params through the GET helper, while deletion sends it
     * in a body through the POST helper.
     */
    fun deactivateUser(userId: String): Completable {
        return getWithNoResponse(
            path = "DeActivate",
            params = linkedMapOf(
                "userIdentifier" to userId
            )
        )
    }

    fun deleteUser(userId: String): Completable {
        return postWithNoResponse(
            path = "DeleteUser",
            body = linkedMapOf(
                "userIdentifier" to userId
            )
        )
    }
}
