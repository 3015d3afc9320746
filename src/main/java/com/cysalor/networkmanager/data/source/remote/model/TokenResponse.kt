/*
 * Holds an OAuth-style token as parsed by Gson and reports whether its lifetime has run out.
 */
package com.cysalor.networkmanager.data.source.remote.model

import com.google.gson.annotations.SerializedName

import java.util.Calendar

internal data class TokenResponse(
    @SerializedName(value = "access_token")
    var accessToken: String? = null,
    @SerializedName(value = "expires_in")
    var expiresIn: Long = 0,
    @SerializedName(value = "token_type")
    var tokenType: String? = null
) {
    /**
     * Taken when the object is built, so the lifetime counts from when the response is created,
     * not from when the server issued it.
     */
    private val startTimeMillis = Calendar.getInstance().timeInMillis

    fun isExpire(): Boolean {
        // Elapsed seconds are rounded, and one is added as a margin. For example, with expiresIn
        // 3600, after 3599.4 s the value is 3599 + 1 = 3600, so the token counts as expired; an
        // expiresIn of 0 is always expired.
        return Math.round((Calendar.getInstance().timeInMillis - startTimeMillis) / 1000.0f) + 1 >= expiresIn
    }
}
