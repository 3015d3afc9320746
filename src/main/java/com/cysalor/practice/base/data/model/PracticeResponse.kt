/*
 * Gson model of a reply envelope that pairs error details with a typed payload.
 */
package com.cysalor.practice.base.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field matches either a capitalised or a camel-case JSON key. The Kotlin defaults apply only
 * when the constructor actually runs.
 */
open class PracticeResponse<T> constructor(
    @SerializedName(value = "HasError", alternate = ["hasError"])
    val hasError: Boolean = false,

    @SerializedName(value = "StatusCode", alternate = ["statusCode"])
    val statusCode: Int? = null,

    @SerializedName(value = "ErrorCode", alternate = ["errorCode"])
    val errorCode: Int? = null,

    @SerializedName(value = "ErrorMessage", alternate = ["errorMessage"])
    val errorMessage: String? = null,


    @SerializedName(value = "Data", alternate = ["data"])
    val data: T,
)
