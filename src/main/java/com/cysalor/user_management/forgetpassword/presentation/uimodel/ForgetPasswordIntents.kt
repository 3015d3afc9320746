/*
 * Sealed intents: UpdateEmail carries the new text, GetEmailVerificationCode is a payload-free
 * singleton.
 */
package com.cysalor.user_management.forgetpassword.presentation.uimodel

sealed class ForgetPasswordIntents {
    data class UpdateEmail(val email: String) : ForgetPasswordIntents()
    object GetEmailVerificationCode : ForgetPasswordIntents()
}
