/*
 * A closed set of three user actions: verify a given OTP, set continue-button enablement, or
 * resend.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel

sealed class OtpVerificationIntent {
    data class VerifyOtp(val otp: String): OtpVerificationIntent()
    data class IsContinueButtonEnabled(val isEnabled: Boolean): OtpVerificationIntent()
    object Resend: OtpVerificationIntent()
}
