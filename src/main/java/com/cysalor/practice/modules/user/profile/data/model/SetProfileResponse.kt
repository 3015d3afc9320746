/*
 * Gson envelope exposing the profile found under the JSON key Data.
 */
package com.cysalor.practice.modules.user.profile.data.model

import com.google.gson.annotations.SerializedName

data class SetProfileResponse(
    @SerializedName("Data")
    val data: ProfileData
)
