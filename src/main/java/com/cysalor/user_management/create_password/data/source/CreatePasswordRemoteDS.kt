/*
 * Sends a create-password request through the shared BaseUserManagementRemoteDS. Both password
 * fields are encrypted with the endpoint contract, the copy is posted to the "CreatePassword"
 * endpoint, and the reply is parsed into UserResponse through a Gson TypeToken.
 */
package com.cysalor.user_management.create_password.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.core.data.model.UserResponse
import com.cysalor.user_management.create_password.domain.entity.param.CreatePasswordParam
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreatePasswordRemoteDS @Inject constructor(
    private val sourceBase: BaseUserManagementRemoteDS
) {

    fun createPassword(userRequest: CreatePasswordParam): Single<UserResponse> =
        sourceBase.post(
            "CreatePassword",
            getEncryptedRequest(userRequest),
            object : TypeToken<UserResponse>() {}.type
        )

    /**
     * copy leaves the caller's param unchanged and keeps email and isCreateNewAccount as given.
     */
    private fun getEncryptedRequest(userRequest: CreatePasswordParam) = userRequest.copy(
        password = sourceBase.userManagementEndPointContract.encrypt(userRequest.password),
        confirmPassword = sourceBase.userManagementEndPointContract.encrypt(userRequest.confirmPassword),
    )

}
