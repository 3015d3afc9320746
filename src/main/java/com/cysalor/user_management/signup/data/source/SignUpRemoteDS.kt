/*
 * Posts the sign-up parameters under the name "SignUp" through the shared user-management remote
 * source and returns the parsed SignUpResponse as a Single.
 */
package com.cysalor.user_management.signup.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.signup.data.model.SignUpResponse
import com.cysalor.user_management.signup.domain.entity.SignUpParam

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SignUpRemoteDS @Inject constructor(private val sourceBase: BaseUserManagementRemoteDS) {
    fun signUp(params: SignUpParam): Single<SignUpResponse> {
        // The anonymous TypeToken subclass captures SignUpResponse as a reflective Type, so Gson
        // knows which class to parse into.
        return sourceBase.post(
            "SignUp",
            params,
            object : TypeToken<SignUpResponse>() {}.type
        )
    }
}
