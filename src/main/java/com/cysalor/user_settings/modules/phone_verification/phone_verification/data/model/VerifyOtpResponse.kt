/*
 * Gson model wrapping the response's "data" JSON object as a VerifyOtpData.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.model

import com.google.gson.annotations.SerializedName

internal data class VerifyOtpResponse(
    @SerializedName("data")
    val verifyOtpData: VerifyOtpData,
)
