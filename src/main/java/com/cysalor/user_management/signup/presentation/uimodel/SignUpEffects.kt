package com.cysalor.user_management.signup.presentation.uimodel

internal sealed class SignUpEffects {
    data class NavigateToEmailVerificationScreen(
        val email: String, val confirmationEmailExpirationDate: String
    ) : SignUpEffects()
}
