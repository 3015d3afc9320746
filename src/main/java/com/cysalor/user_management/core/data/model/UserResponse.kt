/*
 * Envelope whose user payload sits under the JSON key data.
 */
package com.cysalor.user_management.core.data.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("data") val dataResponse: UserDataResponse
)
