/*
 * Gson wrapper that reads the OTP request payload from the JSON data field.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model

import com.google.gson.annotations.SerializedName

data class RequestOtpResponse(
    @SerializedName("data")
    val requestOtpData: RequestOtpData,
)
