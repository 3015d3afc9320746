/*
 * Generic Gson envelope that pairs an optional error code, null by default, with a typed data
 * payload.
 */
package com.cysalor.user_configuration.data.model

import com.google.gson.annotations.SerializedName

data class UserConfigurationsResponse<T>(
    @SerializedName("ErrorCode", alternate = ["errorCode"])
    val errorCode: Int? = null,
    @SerializedName("Data", alternate = ["data"])
    val data: T
)
