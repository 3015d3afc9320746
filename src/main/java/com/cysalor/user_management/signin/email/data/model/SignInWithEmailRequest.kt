/*
 * Carries the email and password sent in an email sign-in request.
 */
package com.cysalor.user_management.signin.email.data.model

data class SignInWithEmailRequest(
    val email: String,
    val password: String
)
