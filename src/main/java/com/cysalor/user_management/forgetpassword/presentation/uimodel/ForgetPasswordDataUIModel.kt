package com.cysalor.user_management.forgetpassword.presentation.uimodel

internal data class ForgetPasswordDataUIModel(
    val isContinueButtonEnable: Boolean = false
)
