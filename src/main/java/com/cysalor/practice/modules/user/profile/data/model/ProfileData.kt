/*
 * Holds the profile Gson reads from JSON with capitalised keys such as Email. Gson ignores Kotlin
 * nullability, so a missing Email or identifier still yields null despite the non-null types.
 */
package com.cysalor.practice.modules.user.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProfileData(
    @SerializedName("Email")
    val email: String,

    @SerializedName("FirstName")
    val firstName: String?,

    @SerializedName("Language")
    val language: String?,

    @SerializedName("LastName")
    val lastName: String?,

    @SerializedName("Mobile")
    val mobile: String?,

    @SerializedName("ProfileIdentifier")
    val profileIdentifier: String,

    @SerializedName("UserIdentifier")
    val userIdentifier: String,

    @SerializedName("UserType")
    val userType: String?
)
