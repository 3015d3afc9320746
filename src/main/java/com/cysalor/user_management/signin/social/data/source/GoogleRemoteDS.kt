/*
 * Turns a finished Google sign-in Task into an RxJava Single. A successful task becomes a
 * SocialSignInParam, and every other outcome becomes an error Single. The class holds no state.
 */
package com.cysalor.user_management.signin.social.data.source

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.entity.exception.SignInSocialCancelledException

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GoogleRemoteDS @Inject constructor() {
    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>): Single<SocialSignInParam> {
        return when {
            completedTask.isSuccessful -> onSignInWithGoogle(completedTask)
            // This branch runs only for a task that finished without success. Both inner branches
            // give SignInSocialCancelledException, so a plain failure is also reported as a
            // cancellation. A task that has not finished falls to the last branch and gives
            // UnexpectedResponse.
            !completedTask.isSuccessful && completedTask.isComplete -> {
                when {
                    completedTask.isCanceled -> Single.error(SignInSocialCancelledException)
                    else -> Single.error(SignInSocialCancelledException)
                }
            }
            else -> Single.error(UnexpectedResponse)
        }
    }

    private fun onSignInWithGoogle(completedTask: Task<GoogleSignInAccount>): Single<SocialSignInParam> {
        val result = completedTask.getResult(ApiException::class.java)
        return try {
            // A missing given name, family name or id becomes an empty string. Email stays null,
            // as SocialSignInParam allows.
            return Single.just((SocialSignInParam(
                    firstName = result.givenName ?: "",
                    lastName = result.familyName ?: "",
                    email = result.email,
                    accountId = result.id ?: ""
            )))
        } catch (e: Exception) {
            // Any exception thrown while building the param inside the try becomes
            // UnexpectedResponse.
            Single.error(UnexpectedResponse)
        }

    }

}
