/*
 * Sealed effects; the one subclass requests navigation, carrying the email and expiry as plain
 * strings.
 */
package com.cysalor.user_management.forgetpassword.presentation.uimodel

sealed class ForgetPasswordEffects {
    data class NavigateToEmailVerificationScreen(
        val email: String,
        val expireDate:String,
    ) : ForgetPasswordEffects()
}
