/*
 * User actions: updating the email or password text, or triggering sign-in.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel

sealed class SignInWithEmailIntents {
    data class UpdateEmail(val email: String) : SignInWithEmailIntents()
    data class UpdatePassword(val password: String) : SignInWithEmailIntents()
    object SignInWithEmail : SignInWithEmailIntents()
}
