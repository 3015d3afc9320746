/*
 * Values sent with the VerifyOtp request: user id, requester and OTP.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.model.param

internal data class VerifyOtpParam(
    val userId: String,
    val requester: String,
    val otp: String
)
