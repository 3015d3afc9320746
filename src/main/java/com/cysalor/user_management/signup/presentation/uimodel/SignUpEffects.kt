/*
 * One-off screen event: navigate to email verification with the email and its expiry date.
 */
package com.cysalor.user_management.signup.presentation.uimodel

sealed class SignUpEffects {
    data class NavigateToEmailVerificationScreen(
        val email: String, val confirmationEmailExpirationDate: String
    ) : SignUpEffects()
}
