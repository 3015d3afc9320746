/*
 * Gson model of the configuration payload. Each field accepts either a capitalised or a camel-case
 * JSON key, and every field is nullable, so absent keys become null.
 */
package com.cysalor.user_configuration.data.model

import com.google.gson.annotations.SerializedName

data class UserConfigurationsDataResponse(
    @SerializedName("ProfileIdentifier", alternate = ["profileIdentifier"])
    val profileIdentifier: String?,
    @SerializedName("JsonMD5", alternate = ["jsonMD5"])
    val jsonMD5: String?,
    @SerializedName("JsonUrl", alternate = ["jsonUrl"])
    val jsonUrl: String?,
    @SerializedName("UserConfiguration", alternate = ["userConfiguration"])
    val userConfiguration: String?
)
