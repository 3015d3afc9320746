/*
 * Gson model of an OTP request's payload: a mobile number and a duration value.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model

import com.google.gson.annotations.SerializedName

data class RequestOtpData(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("duration")
    val duration: Long,
)
