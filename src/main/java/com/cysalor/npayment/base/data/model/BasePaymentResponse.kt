/*
 * A generic response envelope for Gson that accepts both capitalized and lowercase JSON keys for
 * the error code and the data.
 */
package com.cysalor.npayment.base.data.model

import com.google.gson.annotations.SerializedName

data class BasePaymentResponse<out T>(
    @SerializedName(value = "ErrorCode", alternate = ["errorCode"])
    val errorCode: Int? = null,

    @SerializedName(value = "Data", alternate = ["data"])
    val data: T
)
