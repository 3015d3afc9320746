/*
 * Profile update body whose properties all default to null; the two flags use their Kotlin names
 * as JSON keys.
 */
package com.cysalor.practice.modules.user.profile.data.model

import com.google.gson.annotations.SerializedName

data class UserProfileBody(
    @SerializedName("ProfileId") val profileID: String? = null,
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName(value = "Mobile", alternate = ["mobile"])  val mobile: String? = null,
    val isMobileVerified: Boolean? = null,
    val isMarketingEnabled: Boolean? = null
)
