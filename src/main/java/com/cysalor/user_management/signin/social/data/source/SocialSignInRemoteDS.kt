/*
 * Posts a social sign-in request to the backend through BaseUserManagementRemoteDS and returns the
 * reply as a SocialSignInResponse. The two methods differ only in the provider string passed as
 * the first argument.
 */
package com.cysalor.user_management.signin.social.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.signin.social.data.model.SocialSignInRequest
import com.cysalor.user_management.signin.social.data.model.SocialSignInResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SocialSignInRemoteDS @Inject constructor(private val sourceBase: BaseUserManagementRemoteDS) {
    fun signInWithFacebook(signInRequest: SocialSignInRequest): Single<SocialSignInResponse> {
        // The anonymous TypeToken subclass gives post the runtime Type that the reply is parsed
        // into.
        return sourceBase.post(
                "Facebook",
                signInRequest,
                object : TypeToken<SocialSignInResponse>() {}.type
        )
    }

    fun signInWithGoogle(signInRequest: SocialSignInRequest): Single<SocialSignInResponse> {
        return sourceBase.post("Google",
                signInRequest,
                object : TypeToken<SocialSignInResponse>() {}.type)
    }
}
