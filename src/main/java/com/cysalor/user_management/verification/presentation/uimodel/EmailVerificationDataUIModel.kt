/*
 * View values for the email verification screen; defaults show a visible 00:00 timer, a disabled
 * continue button, and no dialog or spinner.
 */
package com.cysalor.user_management.verification.presentation.uimodel

data class EmailVerificationDataUIModel(
    val isContinueButtonEnable: Boolean = false,
    val remainingTime: String = "00:00",
    val showVerificationResendCodeDialog: Boolean = false,
    val showResendCodeLoading: Boolean = false,
    val isTimerVisible: Boolean = true
)
