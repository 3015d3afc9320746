/*
 * Gson wrapper whose JSON data object holds the status check payload.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model

import com.google.gson.annotations.SerializedName

data class CheckStatusResponse(
    @SerializedName("data")
    val checkStatusData: CheckStatusData,
)
