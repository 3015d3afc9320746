/*
 * Carries the profile fields sent for social sign-in. Gson writes each one under a capitalized
 * JSON key, and only email may be null.
 */
package com.cysalor.user_management.signin.social.data.model

import com.google.gson.annotations.SerializedName

data class SocialSignInRequest(
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("AccountId")
    val accountId: String,
    @SerializedName("Language")
    val language: String
)
