package com.cysalor.user_management.forgetpassword.presentation.uimodel

internal data class ForgetPasswordDataUIState(
    val email: String = "",
)
