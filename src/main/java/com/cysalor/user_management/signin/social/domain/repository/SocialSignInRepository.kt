package com.cysalor.user_management.signin.social.domain.repository

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.entity.SocialUserEntity

import io.reactivex.rxjava3.core.Single

/**
 * Google sign-in takes two calls, runGoogleTask then logInWithGoogle, while Facebook takes one.
 * The callers here overwrite the language on the params and on the returned user.
 */
interface SocialSignInRepository {

    /**
     * Turns the completed google sign in task into sign in params.
     */
    fun runGoogleTask(task: Task<GoogleSignInAccount>): Single<SocialSignInParam>

    /**
     * Login with facebook provider and return the signed in user.
     */
    fun logInWithFacebook(socialSignInParam: SocialSignInParam): Single<SocialUserEntity>

    /**
     * Login with google provider and return the signed in user.
     */
    fun logInWithGoogle(socialSignInParam: SocialSignInParam): Single<SocialUserEntity>
}
