/*
 * Carries user id, language, requester and mobile number for an OTP request.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model.param

data class RequestOtpParam(
    val userId: String,
    val lang: String,
    val requester: String,
    val mobileNumber: String
)
