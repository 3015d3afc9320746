/*
 * Screen state holding the VerifyParam to check, expiry and current times, and flags for the
 * continue button, resend success and resend loading.
 */
package com.cysalor.user_management.verification.presentation.uimodel

import com.cysalor.user_management.verification.domain.entity.VerifyParam

data class EmailVerificationDataUIState(
    val params: VerifyParam? = null,
    val expireDate: Long = 0,
    val currentTime: Long = 0,
    val isContinueButtonEnable: Boolean = false,
    val isResendCodeSuccess: Boolean = false,
    val isResendCodeLoading: Boolean = false
)
