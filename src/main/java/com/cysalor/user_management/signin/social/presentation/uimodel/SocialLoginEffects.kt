/*
 * One-off outcomes of social sign-in passed to the screen: an error to show, a failed step after
 * sign-in, or success for Google or Facebook.
 */
package com.cysalor.user_management.signin.social.presentation.uimodel

sealed class SocialLoginEffects {
    data class ShowSocialLoginError(val title: Int, val message: Int) : SocialLoginEffects()
    /**
     * extra may be null and has no fixed type.
     */
    data class OnPostAuthProcessFailed(val extra: Any?) : SocialLoginEffects()
    object OnPostAuthProcessWithGoogleSuccess : SocialLoginEffects()
    object OnPostAuthProcessWithFaceBookSuccess : SocialLoginEffects()
}
