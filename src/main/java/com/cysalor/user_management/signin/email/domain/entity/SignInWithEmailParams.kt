/*
 * Holds the email and password passed into the email sign-in flow.
 */
package com.cysalor.user_management.signin.email.domain.entity

data class SignInWithEmailParams(
    val email: String,
    val password: String
)
