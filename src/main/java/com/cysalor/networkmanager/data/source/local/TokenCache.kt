/*
 * Keeps token responses as JSON in SharedPreferences keyed by scope. getToken returns null when
 * nothing is stored for that scope.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import javax.inject.Inject

internal class TokenCache @Inject constructor(
    private val gson: Gson,
    private val mSharedPreferences: SharedPreferences,
) {

    /**
     * A null tokenResponse is saved as JSON null, which reads back as null.
     */
    fun saveToken(scope: String?, tokenResponse: TokenResponse?) {
        mSharedPreferences.edit().putString(scope, gson.toJson(tokenResponse)).apply()
    }

    fun getToken(scope: String?): TokenResponse? {
        val tokenJson = mSharedPreferences.getString(scope, null)
        return if (tokenJson != null) gson.fromJson(tokenJson, TokenResponse::class.java) else null
    }

    fun removeToken(scope: String?) {
        mSharedPreferences.edit().remove(scope).apply()
    }

    /**
     * Removes every key in the injected preferences, not only the tokens written here.
     */
    fun clear() {
        mSharedPreferences.edit().clear().apply()
    }

}
