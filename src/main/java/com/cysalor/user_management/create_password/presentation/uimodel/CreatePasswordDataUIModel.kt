/*
 * Holds whether the continue button is enabled, starting disabled.
 */
package com.cysalor.user_management.create_password.presentation.uimodel

data class CreatePasswordDataUIModel(
    val isContinueButtonEnable: Boolean = false
)
