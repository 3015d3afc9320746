package com.cysalor.user_management.signup.presentation.uimodel

internal data class SignUpDataUIState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val accountExistInAppName: String? = null
)
