/*
 * Describes the JSON error body of a failed HTTP call, which NetworkException.httpError reads.
 */
package com.cysalor.networkmanager.data.source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Alternate names let Gson accept different key casings; code stays a String and is converted to a
 * number only by the caller.
 */
internal data class ApiError(
    @SerializedName(value = "code", alternate = ["Code", "errorCode", "ErrorCode"])
    val code: String = "",
    @SerializedName(value = "message", alternate = ["Message", "errorMessage", "ErrorMessage"])
    val message: String? = null,
    @SerializedName(value = "data", alternate = ["Data"])
    val data: String? = null
)
