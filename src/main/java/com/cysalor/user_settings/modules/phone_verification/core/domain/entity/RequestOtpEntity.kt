/*
 * Domain result of an OTP request: mobile number and duration.
 */
package com.cysalor.user_settings.modules.phone_verification.core.domain.entity

data class RequestOtpEntity(
    val mobileNumber: String,
    val duration: Long
)
