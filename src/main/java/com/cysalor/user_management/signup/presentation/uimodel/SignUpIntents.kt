/*
 * User actions: each field update carries the new text, while SignUp submits the form and carries
 * no data.
 */
package com.cysalor.user_management.signup.presentation.uimodel

sealed class SignUpIntents {
    data class UpdateFirstName(val firstName: String) : SignUpIntents()
    data class UpdateLastName(val lastName: String) : SignUpIntents()
    data class UpdateEmail(val email: String) : SignUpIntents()
    object SignUp : SignUpIntents()
}
