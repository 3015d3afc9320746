/*
 * Holds the user fields parsed from a social sign-in reply. Gson reads the JSON keys userType,
 * isMobileVerified and isMarketingEnabled into properties with different names.
 */
package com.cysalor.user_management.signin.social.data.model

import com.google.gson.annotations.SerializedName

data class SocialSignInDataResponse(
    val userIdentifier: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val accountId: String?,
    val language: String,
    val isDataCompleted: Boolean,
    @SerializedName("userType")
    val type: String,
    @SerializedName("isMobileVerified")
    val isVerified: Boolean? = false,
    @SerializedName("isMarketingEnabled")
    val isMarketingEnabled: Boolean? = false
)
