/*
 * Screen values in display form: duration is text and defaults to "00:00" when omitted.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel

data class OtpVerificationDataUiModel(
    val phoneNumber: String?,
    val isContinueButtonEnabled: Boolean,
    val duration: String? = "00:00",
    val isResendEnabled: Boolean,
    val isPhoneNumberVerified: Boolean
)
