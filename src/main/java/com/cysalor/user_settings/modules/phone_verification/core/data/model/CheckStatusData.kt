/*
 * Gson model of a status check's payload; mobileNumber is nullable, so a missing number stays
 * null.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model

import com.google.gson.annotations.SerializedName

data class CheckStatusData(
    @SerializedName("userStatus")
    val userStatus: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
)
