/*
 * Gson model of a user record returned after an update; SerializedName maps the server's key
 * names, while mobile is keyed by its property name.
 */
package com.cysalor.user_management.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * accountId and mobile may be null; both Boolean flags are nullable and default to false.
 */
data class UpdateUserDataResponse(
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("UserIdentifier") val userIdentifier: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Language") val language: String,
    @SerializedName("accountId") val accountId: String?,
    @SerializedName("UserType") val type: String,
    val mobile: String?,
    @SerializedName("isMobileVerified") val isVerified: Boolean? = false,
    @SerializedName("isMarketingEnabled") val isMarketingEnabled: Boolean? = false
)
