/*
 * Raw screen state: duration is a Long, null until set, and every flag starts false.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel

data class OtpVerificationDataUiState(
    val phoneNumber: String? = null,
    val isContinueButtonEnabled: Boolean = false,
    val duration: Long? = null,
    val isResendEnabled: Boolean = false,
    val isPhoneNumberVerified: Boolean = false
)
