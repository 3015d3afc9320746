/*
 * Immutable flag for the continue button, false until a copy sets it.
 */
package com.cysalor.user_management.forgetpassword.presentation.uimodel

data class ForgetPasswordDataUIModel(
    val isContinueButtonEnable: Boolean = false
)
