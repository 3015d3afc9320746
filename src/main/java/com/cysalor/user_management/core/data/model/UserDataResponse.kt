/*
 * Gson model for the user payload sent by the server; @SerializedName binds the JSON keys, so
 * userType fills type and isMobileVerified fills isVerified.
 */
package com.cysalor.user_management.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * mobile has no annotation, so its JSON key must match the property name exactly.
 */
data class UserDataResponse(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("userIdentifier") val userIdentifier: String,
    @SerializedName("email") val email: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("accountId") val accountId: String?,
    @SerializedName("userType") val type: String,
    val mobile: String?,
    @SerializedName("isMobileVerified") val isVerified: Boolean? = false,
    @SerializedName("isMarketingEnabled") val isMarketingEnabled: Boolean? = false
)
