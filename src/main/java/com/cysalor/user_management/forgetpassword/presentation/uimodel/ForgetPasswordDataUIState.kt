/*
 * Immutable state with one email string; update it by copying with a new value.
 */
package com.cysalor.user_management.forgetpassword.presentation.uimodel

data class ForgetPasswordDataUIState(
    val email: String = "",
)
