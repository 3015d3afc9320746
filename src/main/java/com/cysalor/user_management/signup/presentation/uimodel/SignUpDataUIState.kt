/*
 * Raw form field values, starting empty, plus an optional existing-account app name.
 */
package com.cysalor.user_management.signup.presentation.uimodel

data class SignUpDataUIState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val accountExistInAppName: String? = null
)
