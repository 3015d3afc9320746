/*
 * Fetches one user's data through BaseUserManagementRemoteDS. It calls the GetUserData path with
 * userIdentifier as its only parameter.
 */
package com.cysalor.user_management.core.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.core.data.model.UpdatedUserResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserManagementRemoteDS @Inject constructor(
    private val sourceBase: BaseUserManagementRemoteDS
) {

    /**
     * The anonymous TypeToken subclass keeps the full UpdatedUserResponse type at runtime so the
     * reply can be parsed into it.
     */
    fun getUserData(userIdentifier: String): Single<UpdatedUserResponse> =
        sourceBase.get(
            path = "GetUserData",
            params = mapOf("userIdentifier" to userIdentifier),
            resultType = object : TypeToken<UpdatedUserResponse>() {}.type
        )
}
