/*
 * Screen output: Continue starts disabled and no existing-account app name is shown.
 */
package com.cysalor.user_management.signup.presentation.uimodel

data class SignUpDataUIModel(
    val isContinueButtonEnable: Boolean = false,
    val accountExistInAppName: String? = null
)
