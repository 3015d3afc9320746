/*
 * Holds the raw email and password input, both starting blank.
 */
package com.cysalor.user_management.signin.email.presentation.uimodel

data class SignInWithEmailDataUIState(
    val email: String = "",
    val password: String = "")
