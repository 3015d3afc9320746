/*
 * Actions the screen sends for social sign-in: start Google or Facebook sign-in, report a Facebook
 * error, or change the loading flag.
 */
package com.cysalor.user_management.signin.social.presentation.uimodel

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam

sealed class SocialLoginIntents {
    /**
     * Carries the Google sign-in Task as it is, so whoever handles this intent reads its result.
     */
    data class SignInWithGoogle(val task: Task<GoogleSignInAccount>) : SocialLoginIntents()
    data class SignInWithFaceBook(val socialSignInParam: SocialSignInParam) : SocialLoginIntents()
    object HandleFacebookError : SocialLoginIntents()
    data class UpdateLoadingState(val isLoading: Boolean) : SocialLoginIntents()
}
